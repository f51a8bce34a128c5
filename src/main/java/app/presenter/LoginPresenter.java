package app.presenter;

import app.model.auth.PhoneNumberRequest;
import app.model.auth.VerificationRequest;
import app.model.user.UserRecord;
import app.network.ApiClient;
import app.network.ResultCallback;
import app.view.BaseView;
import app.view.HomeView2;

public class LoginPresenter implements BaseView {
    public HomeView2 view;

    @Override
    public void showError(String value) {
        ApiClient.instance.api
                .sendCode(new PhoneNumberRequest(
                        value))
                .enqueue(new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(boolean success, Boolean value, Throwable error) {
                        if (success) view.goBack();
                        else
                            view.onResend();
                    }
                });
    }

    @Override
    public void showMessage(String phoneNumb, String value) {
        ApiClient.instance.api
                .verifyPhoneNumber(new VerificationRequest(
                        phoneNumb,
                        value))
                .enqueue(new ResultCallback<String>() {
                    @Override
                    public void onResult(boolean success, String value, Throwable error) {
                        if (success) view.showDialog(phoneNumb, value);
                        else view.onSubmit();
                    }
                });
    }

    @Override
    public void showLoading() {
        ApiClient.instance.api.isClientFilledInfo().enqueue(new ResultCallback<Boolean>() {
            @Override
            public void onResult(boolean success, Boolean value, Throwable error) {
                if (success) {
                    if (value)
                        view.startTimer();
                    else view.showLoading();
                } else view.hideLoading();
            }
        });
    }

    @Override
    public void hideLoading() {
        ApiClient.instance.api.getCurrentUser().enqueue(new ResultCallback<UserRecord>() {
            @Override
            public void onResult(boolean success, UserRecord value, Throwable error) {
                if (success && value != null) {
                    view.showUser(value);
                } else view.stopTimer();
            }
        });
    }

    public LoginPresenter(HomeView2 view) {
        this.view = view;
    }
}
