/*
 * Request body pairing a phone number with a code; Gson writes them under the keys phoneNumber and
 * code.
 */
package app.model.auth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VerificationRequest implements Serializable {

    @SerializedName("phoneNumber")
    public String phoneNumber;

    @SerializedName("code")
    public String code;

    public VerificationRequest(String phoneNumber, String code) {
        this.phoneNumber = phoneNumber;
        this.code = code;
    }
}
