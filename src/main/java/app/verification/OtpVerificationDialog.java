/*
 * A full-screen dialog that collects a six-box verification code and hands it to a
 * VerificationListener. The constructor inflates the binding and wires an OtpTextWatcher and an
 * OtpKeyListener to each box, so focus follows typing and deletion. It then starts a
 * ResendCountDownTimer that keeps the resend button grey and unclickable for three minutes,
 * calling updateResendButtonWithTimeRemaining each second, and dismissing the dialog cancels that
 * timer. listener is a public field set after construction; taps while it is null do nothing.
 */
package app.verification;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import app.databinding2.PhoneVerificationDialogBinding;

import gov.valvoria.app.R;
import gov.valvoria.app.utils.Utils;
import app.listener.VerificationListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class OtpVerificationDialog extends Dialog {

  public PhoneVerificationDialogBinding binding;
  public CountDownTimer resendTimer;
  public VerificationListener listener;

  public OtpVerificationDialog(Context context) {
    super(context, android.R.style.Theme_Black_NoTitleBar);
    this.binding = PhoneVerificationDialogBinding.inflate(LayoutInflater.from(context));
    setContentView(binding.d);
    if (getWindow() != null) {
      getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    // The same array instance is shared by every watcher and key listener, so index i means the
    // same box in each of them.
    EditText[] input = {binding.codeInput1, binding.codeInput2, binding.codeInput3, binding.codeInput4, binding.codeInput5, binding.codeInput6};
    for (int i = 0; i < input.length; i++) {
      input[i].addTextChangedListener(new OtpTextWatcher(this, i, input));
      input[i].setOnKeyListener(new OtpKeyListener(input, i));
    }

    binding.verifyButton.setOnClickListener(view -> {
      if (listener != null) {
        StringBuilder sb = new StringBuilder();
        // Empty boxes add nothing, so a code with gaps arrives shorter than six characters: 1, 2,
        // empty, 4, 5, 6 gives "12456".
        for (EditText editText : input) sb.append(editText.getText().toString());
        String code = sb.toString();
        listener.onSubmit(code);
      }
    });
    binding.resendButton.setOnClickListener(view -> {
      if (listener != null) {
        listener.onResend();
      }
    });

    if (resendTimer != null) resendTimer.cancel();
    binding.resendButton.setTextColor(Color.GRAY);
    binding.resendButton.setClickable(false);
    // 180 * 1000 ms is three minutes, ticking every 1000 ms; start() returns the timer itself, so
    // resendTimer holds the running instance.
    resendTimer = new ResendCountDownTimer(this, 180 * 1000, 1000).start();
    // Cancelling here stops the ticks from writing to the dialog's resend button after it is
    // dismissed.
    setOnDismissListener(dialog -> resendTimer.cancel());

    // hook up the links in the top and bottom bars
    Utils.linkHelpCenter(getContext(), binding.topView.findViewById(R.id.helpCenter));
    Utils.linkNavigation(getContext(), binding.bottomView.findViewById(R.id.status),
      binding.bottomView.findViewById(R.id.medicalHelp),
      binding.topView.findViewById(R.id.help));
  }

  void updateResendButtonWithTimeRemaining(long millis) {
    // The duration is formatted as a Date in UTC, so its minutes and seconds are right in any
    // zone; under 60 minutes, 125000 ms shows 02:05.
    SimpleDateFormat format = new SimpleDateFormat("mm:ss", Locale.ENGLISH);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    String time = format.format(new Date(millis));
    String text = getContext().getString(R.string.resendCode);
    binding.resendButton.setText(String.format("%s (%s)", text, time));
  }

  /**
   * Focus moves back only for the delete key, only when box index is already empty, and never from
   * the first box. The method always returns false, and view and event are not read.
   */
  public static boolean moveFocusOnDelete(EditText[] codes, int index, View view, int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_DEL &&
      codes[index].getText().toString().length() == 0 &&
      index > 0) {
      codes[index - 1].requestFocus();
    }
    return false;
  }

  /**
   * While loading, verify cannot be clicked and its text is blanked while the indicator is
   * visible; passing false restores the verify string and hides the indicator.
   */
  public void setLoading(boolean loading) {
    binding.verifyButton.setClickable(!loading);
    binding.loadingIndicator.setVisibility(loading ? View.VISIBLE : View.GONE);
    binding.verifyButton.setText(loading ? "" : getContext().getString(R.string.verify));
  }
}
