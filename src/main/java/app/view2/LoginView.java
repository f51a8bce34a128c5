package app.view2;

import a.b.k.h_2;
import android.content.Intent;
import app.model.user.UserRecord;
import app.presenter.LoginPresenter;
import app.network.SessionHolder;
import app.view.BaseView;
import app.view.HomeView2;
import app.view.LifecycleView;
import com.google.gson.Gson;
import gov.valvoria.app.R;
import gov.valvoria.app.activities.HomeActivity;
import gov.valvoria.app.activities.LoginActivity;

public class LoginView implements HomeView2 {
    public LifecycleView activity;
    public BaseView presenter;

    @Override
    public boolean isValidInput(String value) {
        if (value == null) return false;
        return value.length() == 10 || value.length() == 9;
    }

    @Override
    public void showError(String value) {
        presenter.showError(value);
    }

    @Override
    public void showMessage(String phoneNumber, String code) {
        presenter.showMessage(phoneNumber, code);
    }

    @Override
    public void showLoading() {
        activity.onUserNotRegistered();
    }

    @Override
    public void startTimer() {
        presenter.hideLoading();
    }

    @Override
    public void stopTimer() {
        activity.onUserNotRegistered();
    }

    @Override
    public void hideLoading() {
        LoginActivity loginActivity = (LoginActivity) activity;
        if (!loginActivity.isFinishing() && !loginActivity.isDestroyed()) {
            loginActivity.loadingDialog.setLoading(false);
            loginActivity.hideLoading();
            // error dialog: title, message, button, then show
            h_2.a_2 builder = new h_2.a_2(loginActivity);
            builder.d(R.string.errorOccurred);
            builder.b(R.string.errorInLogin);
            builder.c(R.string.ok, null);
            builder.e();
        }
    }

    @Override
    public void goBack() {
        activity.onCodeSent();
    }

    @Override
    public void onSubmit() {
        LoginActivity loginActivity = (LoginActivity) activity;
        if (!loginActivity.isFinishing() && !loginActivity.isDestroyed()) {
            loginActivity.hideLoading();
            loginActivity.loadingDialog.setLoading(false);
            loginActivity.hideLoading();
            h_2.a_2 builder = new h_2.a_2(loginActivity);
            builder.d(R.string.errorOccurred);
            builder.b(R.string.invalidActivationCode);
            builder.c(R.string.ok, null);
            builder.e();
        }
    }

    @Override
    public void onResend() {
        LoginActivity loginActivity = (LoginActivity) activity;
        if (!loginActivity.isFinishing() && !loginActivity.isDestroyed()) {
            loginActivity.hideLoading();
            h_2.a_2 builder = new h_2.a_2(loginActivity);
            builder.d(R.string.errorOccurred);
            builder.b(R.string.errorSendingCode);
            builder.c(R.string.ok, null);
            builder.e();
        }
    }

    @Override
    public void showDialog(String phoneNumber, String token) {
        SessionHolder.instance.putValue("ID_TOKEN", token);
        presenter.showLoading();
    }

    @Override
    public void showUser(UserRecord user) {
        SessionHolder.instance.putValue("CURRENT_USER",
                new Gson().toJson(user));
        LoginActivity loginActivity = (LoginActivity) activity;
        loginActivity.hideLoading();
        Intent intent = new Intent(loginActivity, HomeActivity.class);
        loginActivity.startActivity(intent);
        loginActivity.finishAffinity();
    }

    public LoginView(LifecycleView activity) {
        this.activity = activity;
        presenter = new LoginPresenter(this);
    }

}
