// Stand-in for AndroidX Data Binding's ViewDataBinding, served only as an AAR; its members carry
// the obfuscated names that the app's generated bindings call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    /** The root view of the bound layout. */
    public final View d;

    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        d = root;
    }

    /** Executes the pending bindings. */
    public abstract void b();

    /** Whether any bindings are pending. */
    public abstract boolean d();

    /** Runs the pending bindings now. */
    public void j() {
        if (d())
            b();
    }

    /**
     * Finds the views of a layout: slot 0 holds the root, and each view whose id the map names goes
     * to its slot, the first one met in a depth-first walk winning.
     */
    public static Object[] h(a.i.d_2 bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = viewsWithIds.get(view.getId());
        if (index > 0 && bindings[index] == null)
            bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
        }
    }

    /** Inflates a layout and binds it. */
    public static ViewDataBinding e(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (a.i.d_2) bindingComponent);
    }
}
