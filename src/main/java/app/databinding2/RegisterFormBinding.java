/*
 * Binds the registration form layout to SignupBaseBinding. viewIds gives each view ID a slot from
 * 1 to 17, the private constructor casts those slots into the superclass arguments, and slot 0
 * becomes rootLayout. dirtyFlags follows the same scheme as the other bindings here: it is set to
 * 1 under the instance lock before j() is called, cleared by b() and checked by d().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import a.i.d_2;
import a.i.g.a_2;

import gov.valvoria.app.R;

public class RegisterFormBinding extends SignupBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.topView, 1);
        viewIds.put(R.id.bottomView, 2);
        viewIds.put(R.id.name, 3);
        viewIds.put(R.id.nameEntry, 4);
        viewIds.put(R.id.fullNameValidationText, 5);
        viewIds.put(R.id.idNumber, 6);
        viewIds.put(R.id.idNumberEntry, 7);
        viewIds.put(R.id.idNumberValidationText, 8);
        viewIds.put(R.id.phoneNumber, 9);
        viewIds.put(R.id.phoneNumberEntry, 10);
        viewIds.put(R.id.phoneNumberValidationText, 11);
        viewIds.put(R.id.prefix, 12);
        viewIds.put(R.id.termsCheck, 13);
        viewIds.put(R.id.termsButton, 14);
        viewIds.put(R.id.register, 15);
        viewIds.put(R.id.loading, 16);
        viewIds.put(R.id.login, 17);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public RegisterFormBinding(d_2 component, View view) {
        // 18 covers slots 0 to 17: the root plus the seventeen mapped views.
        this(component, view, ViewDataBinding.h(component, view, 18, viewIds));
    }

    // os holds the views found in the layout, indexed as in viewIds
    private RegisterFormBinding(d_2 component, View view, Object[] os) {
        // Argument order is fixed by SignupBaseBinding's constructor. For example, bottomView
        // (slot 2) leads, the prefix spinner is slot 12, the terms checkbox slot 13 and topView
        // (slot 1) comes last. A layout edit that changes a view's type breaks the matching cast
        // here.
        super(component, view, 0, (View) os[2], (TextView) os[5], (TextView) os[6], (EditText) os[7], (TextView) os[8], (ProgressBar) os[16], (TextView) os[17], (TextView) os[3], (EditText) os[4], (TextView) os[9], (EditText) os[10], (TextView) os[11], (AppCompatSpinner) os[12], (TextView) os[15], (TextView) os[14], (CheckBox) os[13], (View) os[1]);

        this.rootLayout = (ConstraintLayout) os[0];
        // Only the root's plain tag is cleared; the binding is then attached to view under a key.
        rootLayout.setTag((Object) null);
        view.setTag(a_2.dataBinding, this);
        // The lock is shared with b() and d(), so the flag is never read halfway through an
        // update.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        j();
    }


    @Override
    public void b() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
