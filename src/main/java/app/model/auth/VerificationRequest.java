package app.model.auth;

import java.io.Serializable;

/**
 * Request body that pairs a phone number with the code entered for it.
 */
public class VerificationRequest implements Serializable {

    @b.b.c.b0.b_2("phoneNumber")
    public String phoneNumber;

    @b.b.c.b0.b_2("code")
    public String code;

    public VerificationRequest(String phoneNumber, String code) {
        this.phoneNumber = phoneNumber;
        this.code = code;
    }
}
