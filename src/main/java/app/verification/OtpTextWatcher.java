/*
 * Moves focus between the six code boxes as their text changes. When an edit leaves box index
 * holding exactly one character, focus goes to the next box; when the box becomes empty, focus
 * goes to the previous one.
 */
package app.verification;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class OtpTextWatcher implements TextWatcher {

  public final EditText[] editTexts;
  public final int index;

  public OtpTextWatcher(OtpVerificationDialog dialog, int index, EditText[] editTexts) {
    this.index = index;
    this.editTexts = editTexts;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    if (s.toString().length() == 1) {
      // 5 is the last of the six indexes, so the last box keeps focus. Text of two or more
      // characters, such as a paste, moves focus nowhere.
      if (this.index < 5) {
        editTexts[index + 1].requestFocus();
      }
    } else if (s.toString().length() == 0) {
      if (this.index > 0) {
        editTexts[index - 1].requestFocus();
      }
    }
  }
}
