/*
 * Screen callbacks for navigating back, errors, messages, loading, input checks, submit and resend
 * actions, dialogs, a timer and showing a UserRecord.
 */
package app.view;

import app.model.user.UserRecord;

public interface HomeView2 {

    void goBack();

    void showError(String error);

    void showMessage(String title, String message);

    void showLoading();

    void hideLoading();

    boolean isValidInput(String input);

    void onSubmit();

    void onResend();

    void showDialog(String title, String message);

    void startTimer();

    void stopTimer();

    void showUser(UserRecord userRecord);
}
