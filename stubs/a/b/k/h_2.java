// Stand-in for AndroidX AppCompat's AlertDialog under the obfuscated name the app calls, served
// only as an AAR. Its builder `a_2` hands on to android.app.AlertDialog.
package a.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class h_2 {

    public static class a_2 {
        public final AlertController.b_2 a_5;

        public a_2(Context context) {
            a_5 = new AlertController.b_2(context);
        }

        /** Sets the title. */
        public a_2 d(int titleId) {
            a_5.title = a_5.a.getText(titleId);
            return this;
        }

        /** Sets the message. */
        public a_2 b(int messageId) {
            a_5.message = a_5.a.getText(messageId);
            return this;
        }

        /** Sets the positive button. */
        public a_2 c(int textId, DialogInterface.OnClickListener listener) {
            a_5.k = a_5.a.getText(textId);
            a_5.l = listener;
            return this;
        }

        /** Builds and shows the dialog. */
        public AlertDialog e() {
            return new AlertDialog.Builder(a_5.a)
                    .setTitle(a_5.title)
                    .setMessage(a_5.message)
                    .setPositiveButton(a_5.k, a_5.l)
                    .show();
        }
    }
}
