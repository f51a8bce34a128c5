/*
 * Request body holding one phone number, which Gson writes under the JSON key phoneNumber.
 */
package app.model.auth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhoneNumberRequest implements Serializable {

    @SerializedName("phoneNumber")
    public String phoneNumber;

    public PhoneNumberRequest(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
