package app.presenter;

import app.model.user.EmptyResponse;
import app.model.user.UserRecord;
import app.network.ApiClient;
import app.network.ResultCallback;
import app.view.PhoneDetailsView;
import app.view.LoginView;

public class SignUpPresenter extends LoginPresenter implements PhoneDetailsView {
    public LoginView signUpView;

    @Override
    public void showDetails(String fullName, String phoneNumberString, String idNumber, String phoneMac) {
        UserRecord user = new UserRecord(fullName, idNumber, phoneMac, phoneNumberString);
        ApiClient.instance.api.createUser(user).enqueue(new ResultCallback<EmptyResponse>() {
            @Override
            public void onResult(boolean success, EmptyResponse value, Throwable error) {
                if (success) signUpView.showResult(value);
                else signUpView.showStep(1);
            }
        });
    }

    public SignUpPresenter(LoginView signUpView) {
        super(signUpView);
        this.signUpView = signUpView;
    }
}
