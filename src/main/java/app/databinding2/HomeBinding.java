/*
 * Binding for the default home layout, built when the mapper matches the tag
 * layout/activity_home_0. The public constructor passes the root, a slot count of 19 and
 * sViewsWithIds to h() and forwards the result. The private constructor casts those slots into the
 * superclass's eighteen view parameters, keeps slot 0 as mboundView0 and clears its tag, and
 * stores this binding on the root under the a.i.g.a_2.dataBinding key. It then sets mDirtyFlags to
 * 1 and calls j(). b() and d() reset and test mDirtyFlags while holding the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class HomeBinding extends ActivityHomeBinding {
    /**
     * Eighteen ids mapped to slots 1 to 18, with slot 0 left out; HomeHdpiBinding uses an
     * identical table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(gov.valvoria.app.R.id.topView, 1);
        sViewsWithIds.put(gov.valvoria.app.R.id.bottomView, 2);
        sViewsWithIds.put(gov.valvoria.app.R.id.name, 3);
        sViewsWithIds.put(gov.valvoria.app.R.id.nameValue, 4);
        sViewsWithIds.put(gov.valvoria.app.R.id.idNumber, 5);
        sViewsWithIds.put(gov.valvoria.app.R.id.idNumberValue, 6);
        sViewsWithIds.put(gov.valvoria.app.R.id.phoneNumber, 7);
        sViewsWithIds.put(gov.valvoria.app.R.id.phoneNumberValue, 8);
        sViewsWithIds.put(gov.valvoria.app.R.id.statusTitle, 9);
        sViewsWithIds.put(gov.valvoria.app.R.id.status, 10);
        sViewsWithIds.put(gov.valvoria.app.R.id.statusText, 11);
        sViewsWithIds.put(gov.valvoria.app.R.id.circleContainer, 12);
        sViewsWithIds.put(gov.valvoria.app.R.id.circle, 13);
        sViewsWithIds.put(gov.valvoria.app.R.id.lastMeetingDateText, 14);
        sViewsWithIds.put(gov.valvoria.app.R.id.lastMeetingDate, 15);
        sViewsWithIds.put(gov.valvoria.app.R.id.heart, 16);
        sViewsWithIds.put(gov.valvoria.app.R.id.hintText, 17);
        sViewsWithIds.put(gov.valvoria.app.R.id.hintButton, 18);
    }

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public HomeBinding(a.i.d_2 bindingComponent, View root) {
        // 19 is one more than the largest slot number, 18.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 19, sViewsWithIds));
    }

    // Takes the views found once by h(), indexed as in sViewsWithIds
    private HomeBinding(a.i.d_2 bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor, not slot order. The first view is slot 2
        // (bottomView), followed by 13 (circle) and 12 (circleContainer), and the last is slot 1
        // (topView). Each cast must match the view type actually inflated, or a ClassCastException
        // is thrown.
        super(bindingComponent, root, 0, (View) bindings[2], (View) bindings[13], (LinearLayout) bindings[12], (ImageView) bindings[16], (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[15], (TextView) bindings[14], (AppCompatTextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[10], (AppCompatTextView) bindings[11], (TextView) bindings[9], (View) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(a.i.g.a_2.dataBinding, this);
        synchronized (this) {
            // Set after the super call and the tag updates, so d() returns true until b() clears
            // it.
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
