/*
 * Binding for the default guide layout, built when the mapper sees the tag
 * layout/activity_guide_0. The public constructor passes the root, a slot count of 10 and
 * sViewsWithIds to h() and forwards the resulting array. The private constructor casts the slots
 * to the superclass parameters, clears slot 0's tag, stores this binding on the root under the
 * a.i.g.a_2.dataBinding key, sets mDirtyFlags to 1 and calls j().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class GuideBinding extends GuideBaseBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed, so the nine ids
     * take slots 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(gov.valvoria.app.R.id.topView, 1);
        sViewsWithIds.put(gov.valvoria.app.R.id.logo, 2);
        sViewsWithIds.put(gov.valvoria.app.R.id.back, 3);
        sViewsWithIds.put(gov.valvoria.app.R.id.title, 4);
        sViewsWithIds.put(gov.valvoria.app.R.id.activateBluetooth, 5);
        sViewsWithIds.put(gov.valvoria.app.R.id.activateGPS, 6);
        sViewsWithIds.put(gov.valvoria.app.R.id.enterDetails, 7);
        sViewsWithIds.put(gov.valvoria.app.R.id.enterSMS, 8);
        sViewsWithIds.put(gov.valvoria.app.R.id.userStates, 9);
    }

    // views
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public GuideBinding(a.i.d_2 bindingComponent, View root) {
        // 10 is one more than the largest slot number, 9.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 10, sViewsWithIds));
    }

    // Takes the views found once by h(), indexed as in sViewsWithIds
    private GuideBinding(a.i.d_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 5
        // (activateBluetooth) goes first and slot 1 (topView) last. A cast that does not match the
        // inflated view type throws ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[8], (AppCompatImageView) bindings[2], (TextView) bindings[4], (View) bindings[1], (TextView) bindings[9]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(a.i.g.a_2.dataBinding, this);
        synchronized (this) {
            // A nonzero value makes d() report true until b() resets it to 0.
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
