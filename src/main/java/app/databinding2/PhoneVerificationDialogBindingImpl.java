/*
 * Concrete binding for the phone verification dialog. viewIds maps each layout view ID to a slot
 * in the array the private constructor receives, and that constructor casts the slots into the
 * base class fields, with slot 0 taken as the root ConstraintLayout. dirtyFlags, read and written
 * only under the instance lock, is set to 1 in the constructor before j() is called, cleared by
 * b() and tested by d().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import a.i.d_2;
import a.i.g.a_2;

import gov.valvoria.app.R;

public class PhoneVerificationDialogBindingImpl extends PhoneVerificationDialogBinding {

    /**
     * Slots run from 1 to 17; no ID maps to 0 because that slot is read as the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.topView, 1);
        viewIds.put(R.id.bottomView, 2);
        viewIds.put(R.id.description, 3);
        viewIds.put(R.id.phoneTitle, 4);
        viewIds.put(R.id.phoneNumber, 5);
        viewIds.put(R.id.verificationCode, 6);
        viewIds.put(R.id.code, 7);
        viewIds.put(R.id.code1, 8);
        viewIds.put(R.id.code2, 9);
        viewIds.put(R.id.code3, 10);
        viewIds.put(R.id.code4, 11);
        viewIds.put(R.id.code5, 12);
        viewIds.put(R.id.code6, 13);
        viewIds.put(R.id.errorMessage, 14);
        viewIds.put(R.id.resendCode, 15);
        viewIds.put(R.id.verify, 16);
        viewIds.put(R.id.loading, 17);
    }
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with all bits set, until the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public PhoneVerificationDialogBindingImpl(d_2 component, View view) {
        // 18 is one more than the highest slot, so the array covers slots 0 to 17.
        this(component, view, ViewDataBinding.h(component, view, 18, viewIds));
    }

    // os holds the views found in the layout, indexed as in viewIds
    private PhoneVerificationDialogBindingImpl(d_2 component, View view, Object[] os) {
        // Casts follow the base constructor's parameter order, not slot order. For example, slot 2
        // (bottomView) comes first and slot 1 (topView) near the end, and each type must match the
        // layout's view or the cast fails.
        super(component, view, 0, (View) os[2], (ConstraintLayout) os[7], (EditText) os[8], (EditText) os[9], (EditText) os[10], (EditText) os[11], (EditText) os[12], (EditText) os[13], (TextView) os[3], (TextView) os[14], (ProgressBar) os[17], (TextView) os[5], (TextView) os[4], (TextView) os[15], (View) os[1], (TextView) os[6], (TextView) os[16]);

        this.rootLayout = (ConstraintLayout) os[0];
        rootLayout.setTag((Object) null);
        // The root's plain tag is cleared above, while the binding is stored on view under a
        // separate key, so getTag with that key returns this object.
        view.setTag(a_2.dataBinding, this);
        // Written under the same lock that b() and d() take, so all three see one consistent value
        // across threads.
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
