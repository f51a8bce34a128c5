package app.listener;

import app.contract.Marker;

/**
 * Receives the code dialog's resend and submit taps.
 */
public interface VerificationListener extends Marker {

    void onResend();

    void onSubmit(String code);
}
