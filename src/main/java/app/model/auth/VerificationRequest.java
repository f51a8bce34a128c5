package app.model.auth;

import java.io.Serializable;

/**
 * Request body that pairs a phone number with the code entered for it.
 */
public class VerificationRequest implements Serializable {

    @com.google.gson.annotations.SerializedName("phoneNumber")
    public String phoneNumber;

    @com.google.gson.annotations.SerializedName("code")
    public String code;

    public VerificationRequest(String phoneNumber, String code) {
        this.phoneNumber = phoneNumber;
        this.code = code;
    }
}
