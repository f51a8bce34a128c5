// Stand-in for AndroidX ConstraintLayout, served only as an AAR: a plain FrameLayout, as the
// layouts here arrange their views inside it themselves.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
