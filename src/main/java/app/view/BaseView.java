/*
 * Callbacks a screen implements to show errors, messages and a loading state.
 */
package app.view;

public interface BaseView {

    void showError(String error);

    void showMessage(String title, String message);

    void showLoading();

    void hideLoading();
}
