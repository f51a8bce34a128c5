// Stand-in for AndroidX Data Binding's DataBindingUtil, served only as an AAR. It binds through
// the app's own LayoutBinderMapper, as the build's generated mapper would.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import a.i.b_2;
import a.i.d_2;

import app.databinding.LayoutBinderMapper;

public class DataBindingUtil {

    private static final b_2 mapper = new LayoutBinderMapper();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // AndroidX binds every root the layout added to the content view. This stub binds only the
        // last child, with no binding component.
        return (T) bind(null, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, d_2 component) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent)
            root = parent.getChildAt(parent.getChildCount() - 1);
        return bind(component, root, layoutId);
    }

    private static ViewDataBinding bind(d_2 component, View root, int layoutId) {
        ViewDataBinding binding = mapper.b(component, root, layoutId);
        if (binding != null)
            return binding;
        for (b_2 other : mapper.a()) {
            binding = other.b(component, root, layoutId);
            if (binding != null)
                return binding;
        }
        return null;
    }
}
