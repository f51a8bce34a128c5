package app.model.user;

import b.b.c.j;

import java.io.Serializable;

/**
 * User profile. Only the four constructor fields are set here. The status and time fields stay
 * null unless filled in elsewhere.
 */
public final class UserRecord implements Serializable {

    @b.b.c.b0.b_2("fullName")
    public String fullName;

    @b.b.c.b0.b_2("idNumber")
    public String idNumber;

    @b.b.c.b0.b_2("mac")
    public String mac;

    @b.b.c.b0.b_2("phoneNumber")
    public String phoneNumber;

    @b.b.c.b0.b_2("fcmToken")
    public String fcmToken;

    @b.b.c.b0.b_2("infectedAt")
    public String infectedAt;

    @b.b.c.b0.b_2("exposedAt")
    public String exposedAt;

    @b.b.c.b0.b_2("healthStatus")
    public String healthStatus;

    @b.b.c.b0.b_2("createdAt")
    public String createdAt;

    @b.b.c.b0.b_2("uuid")
    public String uuid;

    public UserRecord(String phoneNumber, String fullName, String idNumber, String mac) {
        this.fullName = fullName;
        this.idNumber = idNumber;
        this.mac = mac;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Returns "" for a null number. Example: "+972501234567" becomes "0501234567". Every '+' is
     * removed, not just a leading one. A number without the 972 prefix is returned with its '+'
     * signs stripped.
     */
    public String getLocalPhoneNumber() {

        if (phoneNumber == null)
            return "";
        else {
            // Only a leading country code becomes the local "0" prefix
            String localNumber = phoneNumber.replace("+", "");
            return localNumber.startsWith("972") ? "0" + localNumber.substring(3) : localNumber;
        }
    }

    @Override
    public String toString() {
        return new j().f(this);
    }
}
