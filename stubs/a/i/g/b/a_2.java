// Stand-in for AndroidX Data Binding's own library mapper under the obfuscated name, served only
// as an AAR: it binds no layouts.
package a.i.g.b;

import android.view.View;

import a.i.b_2;
import a.i.d_2;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public class a_2 extends b_2 {

    @Override
    public List<b_2> a() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding b(d_2 component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(d_2 component, View[] views, int layoutId) {
        return null;
    }
}
