/*
 * Abstract base for the login bindings. The constructor hands the component, root and local field
 * count to ViewDataBinding and stores six of its eight view arguments in public final fields,
 * which screen code reads directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBaseBinding extends ViewDataBinding {
    public final View bottomView;

    public final ProgressBar loadingIndicator;

    public final TextView loginButton;

    public final EditText phoneNumberEntry;

    public final AppCompatSpinner prefixSpinner;

    public final View topView;

    public LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomView, TextView introText, ProgressBar loadingIndicator, TextView login
        , TextView phoneNumber, EditText phoneNumberEntry, AppCompatSpinner prefix
        , View topView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.loadingIndicator = loadingIndicator;
        // The login and prefix arguments are stored as loginButton and prefixSpinner, so callers
        // use those field names rather than the layout's id names.
        this.loginButton = login;
        this.phoneNumberEntry = phoneNumberEntry;
        this.prefixSpinner = prefix;
        this.topView = topView;
    }

}
