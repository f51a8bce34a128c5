// Stand-in for AndroidX AppCompat's AlertController, served only as an AAR. Only its parameter
// holder `b_2` (AlertParams under the obfuscated names the app calls) is used.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

    public static class b_2 {
        /** The dialog's context. */
        public final Context a;
        /** The positive button's text. */
        public CharSequence k;
        /** The positive button's listener. */
        public DialogInterface.OnClickListener l;
        public CharSequence title;
        public CharSequence message;

        public b_2(Context context) {
            a = context;
        }
    }
}
