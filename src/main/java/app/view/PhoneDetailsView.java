/*
 * Adds to BaseView a callback showing a user's phone number, mac, name and id.
 */
package app.view;

public interface PhoneDetailsView extends BaseView {

    void showDetails(String phoneNumber, String mac, String fullName, String idNumber);
}
