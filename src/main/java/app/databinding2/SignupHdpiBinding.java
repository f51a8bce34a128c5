/*
 * Binding for the hdpi variant of the signup layout, chosen when the root's tag is
 * layout-hdpi/activity_signup_0. The public constructor passes the root, a slot count of 18 and
 * sViewsWithIds to h(). The private constructor casts the slots into the superclass's seventeen
 * view parameters, clears slot 0's tag and stores this binding on the root under the
 * a.i.g.a_2.dataBinding key. It then sets mDirtyFlags to 1 and calls j(). b() and d() reset and
 * test those flags under the instance lock.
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

public class SignupHdpiBinding extends SignupBaseBinding {
    /**
     * Seventeen ids in slots 1 to 17, with slot 0 left out.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(gov.valvoria.app.R.id.topView, 1);
        sViewsWithIds.put(gov.valvoria.app.R.id.bottomView, 2);
        sViewsWithIds.put(gov.valvoria.app.R.id.name, 3);
        sViewsWithIds.put(gov.valvoria.app.R.id.nameEntry, 4);
        sViewsWithIds.put(gov.valvoria.app.R.id.fullNameValidationText, 5);
        sViewsWithIds.put(gov.valvoria.app.R.id.idNumber, 6);
        sViewsWithIds.put(gov.valvoria.app.R.id.idNumberEntry, 7);
        sViewsWithIds.put(gov.valvoria.app.R.id.idNumberValidationText, 8);
        sViewsWithIds.put(gov.valvoria.app.R.id.phoneNumber, 9);
        sViewsWithIds.put(gov.valvoria.app.R.id.phoneNumberEntry, 10);
        sViewsWithIds.put(gov.valvoria.app.R.id.phoneNumberValidationText, 11);
        sViewsWithIds.put(gov.valvoria.app.R.id.prefix, 12);
        sViewsWithIds.put(gov.valvoria.app.R.id.termsCheck, 13);
        sViewsWithIds.put(gov.valvoria.app.R.id.termsButton, 14);
        sViewsWithIds.put(gov.valvoria.app.R.id.register, 15);
        sViewsWithIds.put(gov.valvoria.app.R.id.loading, 16);
        sViewsWithIds.put(gov.valvoria.app.R.id.login, 17);
    }

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public SignupHdpiBinding(a.i.d_2 bindingComponent, View root) {
        // 18 is one more than the largest slot, 17.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 18, sViewsWithIds));
    }

    // Takes the views found once by h(), indexed as in sViewsWithIds
    private SignupHdpiBinding(a.i.d_2 bindingComponent, View root, Object[] bindings) {
        // Superclass order: 2 bottomView, 5 fullNameValidationText, 6 idNumber, 7 idNumberEntry, 8
        // idNumberValidationText, 16 loading, 17 login, 3 name, 4 nameEntry, 9 phoneNumber, 10
        // phoneNumberEntry, 11 phoneNumberValidationText, 12 prefix, 15 register, 14 termsButton,
        // 13 termsCheck, 1 topView.
        super(bindingComponent, root, 0, (View) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (EditText) bindings[7], (TextView) bindings[8], (ProgressBar) bindings[16], (TextView) bindings[17], (TextView) bindings[3], (EditText) bindings[4], (TextView) bindings[9], (EditText) bindings[10], (TextView) bindings[11], (AppCompatSpinner) bindings[12], (TextView) bindings[15], (TextView) bindings[14], (CheckBox) bindings[13], (View) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(a.i.g.a_2.dataBinding, this);
        synchronized (this) {
            // Nonzero, so d() stays true until b() runs.
            mDirtyFlags = 1L;
        }
        j();
    }

    @Override
    public void b() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

}
