/*
 * Binding for the default login layout, chosen by the mapper for the tag layout/activity_login_0.
 * The public constructor passes the root, a slot count of 9 and sViewsWithIds to h(). The private
 * constructor casts the returned slots to the superclass parameters, clears slot 0's tag and
 * stores this binding on the root under a.i.g.a_2.dataBinding. It then sets the dirty flags to 1
 * and calls j().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class LoginBinding extends LoginBaseBinding {
    /**
     * Eight ids in slots 1 to 8, with slot 0 left out; the id named loading (slot 8) becomes
     * loadingIndicator.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(gov.valvoria.app.R.id.topView, 1);
        sViewsWithIds.put(gov.valvoria.app.R.id.bottomView, 2);
        sViewsWithIds.put(gov.valvoria.app.R.id.introText, 3);
        sViewsWithIds.put(gov.valvoria.app.R.id.phoneNumber, 4);
        sViewsWithIds.put(gov.valvoria.app.R.id.phoneNumberEntry, 5);
        sViewsWithIds.put(gov.valvoria.app.R.id.prefix, 6);
        sViewsWithIds.put(gov.valvoria.app.R.id.login, 7);
        sViewsWithIds.put(gov.valvoria.app.R.id.loading, 8);
    }

    // views
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public LoginBinding(a.i.d_2 bindingComponent, View root) {
        // 9 is the largest slot number, 8, plus one.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 9, sViewsWithIds));
    }

    // Takes the views found once by h(), indexed as in sViewsWithIds
    private LoginBinding(a.i.d_2 bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass: slot 2 bottomView, 3 introText, 8 loading, 7 login, 4
        // phoneNumber, 5 phoneNumberEntry, 6 prefix, then 1 topView.
        super(bindingComponent, root, 0, (View) bindings[2], (TextView) bindings[3], (ProgressBar) bindings[8], (TextView) bindings[7], (TextView) bindings[4], (EditText) bindings[5], (AppCompatSpinner) bindings[6], (View) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(a.i.g.a_2.dataBinding, this);
        synchronized (this) {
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
