/*
 * Abstract base for the guide screen binding: subclasses pass the component, root, a local field
 * count and nine views. The component, root and count go to ViewDataBinding, and the back view is
 * exposed as the public final field backButton.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class GuideBaseBinding extends ViewDataBinding {
    public final TextView backButton;

    public GuideBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout activateBluetooth, LinearLayout activateGPS, TextView back, TextView enterDetails
        , TextView enterSMS, AppCompatImageView logo, TextView title, View topView, TextView userStates
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = back;
    }

}
