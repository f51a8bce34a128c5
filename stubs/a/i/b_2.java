// Stand-in for AndroidX Data Binding's DataBinderMapper under the obfuscated name the app's mapper
// extends, served only as an AAR.
package a.i;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class b_2 {

    /** The mappers this one depends on. */
    public abstract List<b_2> a();

    /** The binding for a layout's root view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding b(d_2 component, View view, int layoutId);

    /** The binding for a layout with several roots, or null. */
    public abstract ViewDataBinding c(d_2 component, View[] views, int layoutId);
}
