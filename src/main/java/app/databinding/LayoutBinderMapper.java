/*
 * Maps a layout resource id and its inflated root view to the matching binding object. layoutIds
 * turns each of six known layout ids into a case number from 1 to 6. b() switches on that number
 * and then on the root view's string tag, which separates a default layout from its layout-hdpi
 * variant, and constructs the binding for that exact variant. c() takes an array of root views,
 * applies the same id lookup and tag check, and builds nothing. a() returns a one-element list
 * holding a new a.i.g.b.a_2 instance.
 */
package app.databinding;

import a.i.b_2;
import a.i.d_2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class LayoutBinderMapper extends b_2 {

    /**
     * Keyed by layout resource id and valued 1 to 6; the capacity of 6 matches the six entries
     * added below. SparseIntArray.get returns 0 for an absent key, which is why no layout uses 0
     * as its case number.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(gov.valvoria.app.R.layout.activity_guide, 1);
        layoutIds.put(gov.valvoria.app.R.layout.activity_home, 2);
        layoutIds.put(gov.valvoria.app.R.layout.activity_login, 3);
        layoutIds.put(gov.valvoria.app.R.layout.activity_signup, 4);
        layoutIds.put(gov.valvoria.app.R.layout.phone_verification_dialog, 5);
        layoutIds.put(gov.valvoria.app.R.layout.splash, 6);
    }

    @Override
    public List<b_2> a() {
        ArrayList<b_2> result = new ArrayList<b_2>(1);
        result.add(new a.i.g.b.a_2());
        return result;
    }

    @Override
    public ViewDataBinding b(d_2 component, View view, int layoutId) {
        // Example: the id of activity_login yields 3, while an id not in the table yields 0 and
        // falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Every case compares the tag as a string, so an untagged root fails here with a
            // RuntimeException rather than with a tag mismatch.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            case  1: {
                if ("layout/activity_guide_0".equals(tag)) {
                    return new app.databinding2.GuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
            }
            case  2: {
                // The hdpi and default tags differ, so at most one check can match and the order
                // of the two checks does not change the result; any other tag, such as
                // layout/activity_home_1, reaches the IllegalArgumentException.
                if ("layout-hdpi/activity_home_0".equals(tag)) {
                    return new app.databinding2.HomeHdpiBinding(component, view);
                }
                if ("layout/activity_home_0".equals(tag)) {
                    return new app.databinding2.HomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            case  3: {
                if ("layout-hdpi/activity_login_0".equals(tag)) {
                    return new app.databinding2.LoginHdpiBinding(component, view);
                }
                if ("layout/activity_login_0".equals(tag)) {
                    return new app.databinding2.LoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  4: {
                if ("layout/activity_signup_0".equals(tag)) {
                    return new app.databinding2.RegisterFormBinding(component, view);
                }
                if ("layout-hdpi/activity_signup_0".equals(tag)) {
                    return new app.databinding2.SignupHdpiBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
            }
            case  5: {
                if ("layout/phone_verification_dialog_0".equals(tag)) {
                    return new app.databinding2.PhoneVerificationDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for phone_verification_dialog is invalid. Received: " + tag);
            }
            case  6: {
                if ("layout/splash_0".equals(tag)) {
                    return new app.databinding2.SplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for splash is invalid. Received: " + tag);
            }
            }
        }
        // Reached only for layout ids absent from layoutIds, because each known case either
        // returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding c(d_2 component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned on every path that does not throw, including a tagged first view of a known
        // layout.
        return null;
    }
}
