/*
 * Extends HomeView2 with callbacks for a result, field validation, filling field texts and
 * switching the displayed step.
 */
package app.view;

import app.model.user.EmptyResponse;

public interface LoginView extends HomeView2 {

    void showResult(EmptyResponse result);

    boolean validateFields(String phoneNumber, String fullName, String idNumber);

    void showFields(String language, String buttonText, String titleText, String phoneNumber);

    void showStep(int step);
}
