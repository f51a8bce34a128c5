/*
 * Abstract base for the home layout's data binding. inflate passes the inflater, the home layout
 * id, a null parent, false and e_2.b to the inherited e and casts what comes back. The constructor
 * is called by the generated subclasses: it passes the binding component, root and local field
 * count up to ViewDataBinding, then keeps eleven of the eighteen views it receives in final
 * fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import a.i.e_2;

import gov.valvoria.app.R;

/**
 * Keeps the home screen's detail values, bars, status card and action button. The labels, the
 * circle container and the heart are passed in but not stored.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    /**
     * Holds the view passed as bottomView. Field names differ from the parameter names, so the
     * assignments in the constructor are the only mapping between them.
     */
    public final View statusSection;

    public final View statusCircle;

    /**
     * Comes from hintButton; the home tests click it to open the status article.
     */
    public final TextView actionButton;

    public final TextView hintText;

    public final TextView idNumberText;

    public final TextView dateLabel;

    /**
     * Comes from lastMeetingDateText; the home screen hides it for the healthy status.
     */
    public final TextView dateText;

    public final TextView fullNameText;

    public final TextView phoneNumberText;

    public final AppCompatTextView statusText;

    /**
     * Comes from topView.
     */
    public final View helpSection;

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // A null parent with false leaves the root unattached. The cast holds only when the
        // inflated layout's binding extends this class.
        return (ActivityHomeBinding) e(inflater, R.layout.activity_home, null, false, e_2.b);
    }

    /**
     * Parameter order is fixed by the subclasses' super calls.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomView, View circle, LinearLayout circleContainer, ImageView heart
        , TextView hintButton, TextView hintText, TextView idNumber, TextView idNumberValue
        , TextView lastMeetingDate, TextView lastMeetingDateText, AppCompatTextView name
        , TextView nameValue, TextView phoneNumber, TextView phoneNumberValue, LinearLayout status
        , AppCompatTextView statusText, TextView statusTitle, View topView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusSection = bottomView;
        this.statusCircle = circle;
        this.actionButton = hintButton;
        this.hintText = hintText;
        // The value views are kept, not their label views (idNumber, name, phoneNumber), so only
        // the values can be reached through this binding.
        this.idNumberText = idNumberValue;
        // Comes from lastMeetingDate; its text switches between the last-meeting-date and
        // infection-date labels as the status changes.
        this.dateLabel = lastMeetingDate;
        this.dateText = lastMeetingDateText;
        this.fullNameText = nameValue;
        this.phoneNumberText = phoneNumberValue;
        this.statusText = statusText;
        this.helpSection = topView;
    }

}
