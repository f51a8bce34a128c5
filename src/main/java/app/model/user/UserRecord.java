/*
 * Gson-mapped user record with ten string fields. The constructor fills four of them, and
 * getLocalPhoneNumber and toString derive a local number and a JSON string from the record.
 */
package app.model.user;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class UserRecord implements Serializable {

    @SerializedName("fullName")
    public String fullName;

    @SerializedName("idNumber")
    public String idNumber;

    @SerializedName("mac")
    public String mac;

    @SerializedName("phoneNumber")
    public String phoneNumber;

    @SerializedName("fcmToken")
    public String fcmToken;

    @SerializedName("infectedAt")
    public String infectedAt;

    @SerializedName("exposedAt")
    public String exposedAt;

    @SerializedName("healthStatus")
    public String healthStatus;

    @SerializedName("createdAt")
    public String createdAt;

    @SerializedName("uuid")
    public String uuid;

    /**
     * Parameter order starts with phoneNumber, unlike the field order; the other six fields stay
     * null until they are set elsewhere.
     */
    public UserRecord(String phoneNumber, String fullName, String idNumber, String mac) {
        this.fullName = fullName;
        this.idNumber = idNumber;
        this.mac = mac;
        this.phoneNumber = phoneNumber;
    }

    public String getLocalPhoneNumber() {

        if (phoneNumber == null)
            return "";
        else {
            // Only a leading country code becomes the local "0" prefix
            String localNumber = phoneNumber.replace("+", "");
            // Example: +972521234567 becomes 972521234567 and then 0521234567. A number without
            // that prefix, such as +15550100, comes back as 15550100, because every plus sign is
            // removed.
            return localNumber.startsWith("972") ? "0" + localNumber.substring(3) : localNumber;
        }
    }

    @Override
    public String toString() {
        // Builds a new Gson on each call; under Gson's defaults, null fields are left out of the
        // output.
        return new Gson().toJson(this);
    }
}
