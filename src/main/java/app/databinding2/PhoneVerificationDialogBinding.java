/*
 * Holds typed references to the views of the phone verification dialog layout, so callers reach
 * them without looking them up. inflate builds an instance from
 * R.layout.phone_verification_dialog, and the concrete subclass fills the fields through the
 * constructor. The constructor receives seventeen views but keeps only twelve as fields: the code
 * container, description, error message, phone title and verification-code label are accepted and
 * not stored.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import a.i.e_2;

import gov.valvoria.app.R;

public abstract class PhoneVerificationDialogBinding extends ViewDataBinding {

    public final View bottomView;

    /**
     * The six code boxes in left-to-right order; OtpVerificationDialog concatenates their text in
     * this order to build the submitted code.
     */
    public final EditText codeInput1;
    public final EditText codeInput2;
    public final EditText codeInput3;
    public final EditText codeInput4;
    public final EditText codeInput5;
    public final EditText codeInput6;

    public final ProgressBar loadingIndicator;

    public final TextView phoneNumberText;
    public final TextView resendButton;

    public final View topView;

    public final TextView verifyButton;

    public static PhoneVerificationDialogBinding inflate(LayoutInflater inflater) {
        return (PhoneVerificationDialogBinding) e(inflater, R.layout.phone_verification_dialog, null, false, e_2.b);
    }

    /**
     * Parameter order must match the casts in PhoneVerificationDialogBindingImpl, which picks each
     * view by its viewIds slot; changing one side alone gives a ClassCastException or a wrong view
     * in a field.
     */
    public PhoneVerificationDialogBinding(Object bindingComponent, View root, int localFieldCount, View bottomView, ConstraintLayout code, EditText codeInput1, EditText codeInput2, EditText codeInput3, EditText codeInput4, EditText codeInput5, EditText codeInput6, TextView description, TextView errorMessage, ProgressBar loadingIndicator, TextView phoneNumber, TextView phoneTitle, TextView resendCode, View topView, TextView verificationCode, TextView verify) {
        super(bindingComponent, root, localFieldCount);
        this.bottomView = bottomView;
        this.codeInput1 = codeInput1;
        this.codeInput2 = codeInput2;
        this.codeInput3 = codeInput3;
        this.codeInput4 = codeInput4;
        this.codeInput5 = codeInput5;
        this.codeInput6 = codeInput6;
        this.loadingIndicator = loadingIndicator;
        this.phoneNumberText = phoneNumber;
        this.resendButton = resendCode;
        this.topView = topView;
        this.verifyButton = verify;
    }
}
