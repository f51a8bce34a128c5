package app.model.auth;

import java.io.Serializable;

/**
 * Request body that carries only a phone number.
 */
public class PhoneNumberRequest implements Serializable {

    @b.b.c.b0.b_2("phoneNumber")
    public String phoneNumber;

    public PhoneNumberRequest(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
