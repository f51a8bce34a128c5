/*
 * Abstract base for the signup bindings. The constructor forwards the component, root and local
 * field count to ViewDataBinding. It keeps fourteen of its seventeen view arguments as public
 * final fields: the three entries, the three validation texts, the login, register and terms
 * buttons, the spinner, the check box, the progress bar and the top and bottom views.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class SignupBaseBinding extends ViewDataBinding {
    public final View bottomView;

    public final TextView fullNameValidationText;

    public final EditText idNumberEntry;

    public final TextView idNumberValidationText;

    public final ProgressBar loadingIndicator;

    public final TextView loginButton;

    public final EditText nameEntry;

    public final EditText phoneNumberEntry;

    public final TextView phoneNumberValidationText;

    public final AppCompatSpinner prefixSpinner;

    public final TextView registerButton;

    public final TextView termsButton;

    public final CheckBox termsCheckBox;

    public final View topView;

    /**
     * Parameters are in alphabetical order of name, and subclass casts must follow that order
     * exactly.
     */
    public SignupBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomView, TextView fullNameValidationText, TextView idNumber
        , EditText idNumberEntry, TextView idNumberValidationText, ProgressBar loadingIndicator
        , TextView loginButton, TextView name, EditText nameEntry, TextView phoneNumber
        , EditText phoneNumberEntry, TextView phoneNumberValidationText
        , AppCompatSpinner prefixSpinner, TextView registerButton, TextView termsButton
        , CheckBox termsCheck, View topView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.fullNameValidationText = fullNameValidationText;
        this.idNumberEntry = idNumberEntry;
        this.idNumberValidationText = idNumberValidationText;
        this.loadingIndicator = loadingIndicator;
        this.loginButton = loginButton;
        this.nameEntry = nameEntry;
        this.phoneNumberEntry = phoneNumberEntry;
        this.phoneNumberValidationText = phoneNumberValidationText;
        this.prefixSpinner = prefixSpinner;
        this.registerButton = registerButton;
        this.termsButton = termsButton;
        // termsCheck is stored as termsCheckBox; every other kept argument keeps its parameter
        // name.
        this.termsCheckBox = termsCheck;
        this.topView = topView;
    }

}
