package app.model.auth;

import java.io.Serializable;

/**
 * Request body that carries only a phone number.
 */
public class PhoneNumberRequest implements Serializable {

    @com.google.gson.annotations.SerializedName("phoneNumber")
    public String phoneNumber;

    public PhoneNumberRequest(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
