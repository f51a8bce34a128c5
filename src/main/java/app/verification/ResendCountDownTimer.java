/*
 * Drives the resend countdown of an OtpVerificationDialog. Each tick rewrites the resend button
 * with the time left, and on finish it restores the plain label, turns the text black and makes
 * the button clickable again, undoing the grey, disabled state the dialog sets before starting it.
 */
package app.verification;

import android.graphics.Color;
import android.os.CountDownTimer;

import gov.valvoria.app.R;

public class ResendCountDownTimer extends CountDownTimer {

  public final OtpVerificationDialog dialog;

  public ResendCountDownTimer(OtpVerificationDialog dialog, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.dialog = dialog;
  }

  @Override public void onTick(long millisUntilFinished) {
    dialog.updateResendButtonWithTimeRemaining(millisUntilFinished);
  }

  @Override public void onFinish() {
    dialog.binding.resendButton.setText(R.string.resendCode);
    dialog.binding.resendButton.setTextColor(Color.BLACK);
    dialog.binding.resendButton.setClickable(true);
  }
}
