/*
 * Forwards each key event on one code box to OtpVerificationDialog.moveFocusOnDelete with that
 * box's index. It returns false, so the box's normal key handling still runs after the focus
 * check.
 */
package app.verification;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public final class OtpKeyListener implements View.OnKeyListener {

  public final EditText[] editTexts;
  public final int index;

  public OtpKeyListener(EditText[] editTexts, int index) {
    this.editTexts = editTexts;
    this.index = index;
  }

  @Override public final boolean onKey(View view, int keyCode, KeyEvent event) {
    OtpVerificationDialog.moveFocusOnDelete(editTexts, index, view, keyCode, event);
    return false;
  }
}
