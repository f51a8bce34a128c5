/*
 * Base binding for the splash layout. inflate builds it from R.layout.splash, and the constructor
 * receives the app-name text and two image views but keeps none of them, so no view is reachable
 * through this type's fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import a.i.e_2;

import gov.valvoria.app.R;

public abstract class SplashBinding extends ViewDataBinding {

    public static SplashBinding inflate(LayoutInflater inflater) {
        return (SplashBinding) e(inflater, R.layout.splash, null, false, e_2.b);
    }

    public SplashBinding(Object bindingComponent, View root, int localFieldCount, TextView appName, AppCompatImageView logo, AppCompatImageView pal) {
        super(bindingComponent, root, localFieldCount);
    }
}
