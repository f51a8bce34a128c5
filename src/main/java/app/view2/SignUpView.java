package app.view2;

import android.app.AlertDialog;
import android.view.View;
import app.model.user.EmptyResponse;
import app.presenter.SignUpPresenter;
import app.network.SessionHolder;
import app.view.PhoneDetailsView;
import app.view.SignupView;
import b.b.a.b.d.r.f_2;
import gov.valvoria.app.R;
import gov.valvoria.app.activities.SignUpActivity;

public class SignUpView extends LoginView implements app.view.LoginView {
    public SignupView signUpActivity;

    @Override
    public void showLoading() {
        ((SignUpActivity) signUpActivity).onUserNotRegistered();
    }

    @Override
    public boolean validateFields(String fullName, String idNumber, String phoneNumber) {
        // f_2.b(...) is true when the text is missing
        boolean hasFullName = true, hasIdNumber = true, hasPhoneNumber = true;
        if (f_2.b(fullName)) {
            hasFullName = false;
            ((SignUpActivity) signUpActivity).binding2.fullNameValidationText.setVisibility(View.VISIBLE);
        } else
            ((SignUpActivity) signUpActivity).binding2.fullNameValidationText.setVisibility(View.GONE);
        if (f_2.b(idNumber) || idNumber.length() < 9) {
            hasIdNumber = false;
            ((SignUpActivity) signUpActivity).binding2.idNumberValidationText.setVisibility(View.VISIBLE);
        } else
            ((SignUpActivity) signUpActivity).binding2.idNumberValidationText.setVisibility(View.GONE);
        if (f_2.b(phoneNumber) || phoneNumber.length() < 9) {
            hasPhoneNumber = false;
            ((SignUpActivity) signUpActivity).binding2.phoneNumberValidationText.setVisibility(View.VISIBLE);
        } else
            ((SignUpActivity) signUpActivity).binding2.phoneNumberValidationText.setVisibility(View.GONE);
        return hasFullName && hasIdNumber && hasPhoneNumber;
    }

    @Override
    public void showFields(String fullName, String phoneNumb, String idNumber, String phoneMac) {
        ((PhoneDetailsView) presenter).showDetails(fullName, phoneNumb, idNumber, phoneMac);
    }

    @Override
    public void showDialog(String phoneNumber, String token) {
        SessionHolder.instance.putValue("ID_TOKEN", token);
        presenter.showLoading();
    }

    @Override
    public void showResult(EmptyResponse user) {
        presenter.hideLoading();
    }

    @Override
    public void showStep(int step) {
        SignUpActivity signUpActivity = (SignUpActivity) this.signUpActivity;
        signUpActivity.hideLoading();
        new AlertDialog.Builder(signUpActivity)
                .setTitle(R.string.error)
                .setMessage(R.string.registrationError)
                .setNeutralButton(R.string.ok, null)
                .create().show();
    }

    @Override
    public void startTimer() {
        SignUpActivity signUpActivity = (SignUpActivity) this.signUpActivity;
        signUpActivity.hideLoading();
        new AlertDialog.Builder(signUpActivity)
                .setTitle(R.string.error)
                .setMessage(R.string.userIsRegisteredMessage)
                .setNeutralButton(R.string.ok, null)
                .create().show();
    }

    public SignUpView(SignupView signUpActivity) {
        super(signUpActivity);
        this.signUpActivity = signUpActivity;
        presenter = new SignUpPresenter(this);
    }

}
