/*
 * Concrete splash binding. viewIds places logo, appName and pal in slots 1 to 3, and the
 * constructor passes them to SplashBinding in its parameter order and keeps slot 0 as rootLayout.
 * dirtyFlags uses the same locked cycle as the other bindings: set to 1 before j(), cleared by
 * b(), tested by d().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import a.i.d_2;
import a.i.g.a_2;

import gov.valvoria.app.R;

public class SplashBindingImpl extends SplashBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.logo, 1);
        viewIds.put(R.id.appName, 2);
        viewIds.put(R.id.pal, 3);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public SplashBindingImpl(d_2 component, View view) {
        // 4 slots: slot 0 for the root plus the three mapped views.
        this(component, view, ViewDataBinding.h(component, view, 4, viewIds));
    }

    // os holds the views found in the layout, indexed as in viewIds
    private SplashBindingImpl(d_2 component, View view, Object[] os) {
        // appName is slot 2 but is passed first, because SplashBinding takes the text view before
        // the two images.
        super(component, view, 0, (TextView) os[2], (AppCompatImageView) os[1], (AppCompatImageView) os[3]);

        this.rootLayout = (ConstraintLayout) os[0];
        rootLayout.setTag(null);
        view.setTag(a_2.dataBinding, this);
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
