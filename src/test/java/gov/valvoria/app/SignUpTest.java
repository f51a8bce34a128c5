/*
 * Robolectric tests of SignUpActivity's registration. register fills the name, id number, phone
 * and terms fields and clicks register. verify waits for the code dialog, checks the number it
 * shows, and enters the backend's code for that number. Success is judged by the started
 * HomeActivity, the stored token and the session's current user. Refusals are judged by the latest
 * alert. Invalid input is judged by the validation texts, the absent dialog and no code being
 * asked for.
 */
package gov.valvoria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static gov.valvoria.app.LoginTest.alertMessage;
import static gov.valvoria.app.LoginTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.model.user.UserRecord;
import app.network.SessionHolder;

import backend.StubBackend;

import gov.valvoria.app.activities.HomeActivity;
import gov.valvoria.app.activities.SignUpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    private StubBackend backend;
    private SignUpActivity activity;

    @Before
    public void setUp() {
        backend = Backend.start();
        activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // The permission request is the host's to answer.
        shadowOf(activity).getNextStartedActivity();
    }

    private void register(String name, String idNumber, String phone, boolean termsAccepted) {
        activity.binding2.nameEntry.setText(name);
        activity.binding2.idNumberEntry.setText(idNumber);
        activity.binding2.phoneNumberEntry.setText(phone);
        activity.binding2.termsCheckBox.setChecked(termsAccepted);
        activity.binding2.registerButton.performClick();
    }

    /**
     * The number shown is in +972 form, and it is also the key under which the backend keeps the
     * code.
     */
    private void verify(String phoneNumber) {
        Backend.await(() -> activity.loadingDialog != null);
        assertEquals(phoneNumber, activity.loadingDialog.binding.phoneNumberText.getText().toString());
        LoginTest.enterCode(activity.loadingDialog, backend.lastCode(phoneNumber));
    }

    @Test
    public void signUpRegistersTheNumberAndOpensHome() {
        // "0521110001" becomes +972521110001 in the dialog and is stored as 972521110001, without
        // the plus.
        register("Dana Levi", "123456789", "0521110001", true);
        verify("+972521110001");
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(SessionHolder.instance.prefs.getString("ID_TOKEN", "").length() > 0);
        UserRecord user = SessionHolder.instance.getCurrentUser();
        assertEquals("Dana Levi", user.fullName);
        assertEquals("123456789", user.idNumber);
        assertEquals("972521110001", user.phoneNumber);
        // The expected mac is the stored number's twelve digits taken in pairs and joined with
        // colons.
        assertEquals("97:25:21:11:00:01", user.mac);
        assertEquals("Healthy", user.healthStatus);
    }

    @Test
    public void withoutTheTermsOnlyTheTermsAlertShows() {
        // Unchecked terms stop the flow before any request: only the terms alert's title appears,
        // there is no dialog, and no code is asked for.
        register("Dana Levi", "123456789", "0521110002", false);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(text(R.string.termsCheckTitle), shadowOf(alert).getTitle().toString());
        assertNull(activity.loadingDialog);
        assertNull(backend.lastCode("+972521110002"));
    }

    @Test
    public void invalidFieldsShowTheirErrorsAndSendNothing() {
        // An empty name, an eight-digit id and an eight-digit phone must each show their own
        // error. The backend is checked under the +972 form the phone would take.
        register("", "12345678", "05211100", true);
        assertEquals(View.VISIBLE, activity.binding2.fullNameValidationText.getVisibility());
        assertEquals(View.VISIBLE, activity.binding2.idNumberValidationText.getVisibility());
        assertEquals(View.VISIBLE, activity.binding2.phoneNumberValidationText.getVisibility());
        assertNull(activity.loadingDialog);
        assertNull(backend.lastCode("+9725211100"));
    }

    @Test
    public void aRegisteredNumberIsToldSo() {
        // The number is signed in beforehand, so after verification only the already-registered
        // alert may follow, and no activity is started.
        Backend.signIn("+972521110003", "{\"fullName\":\"Noa\"}");
        register("Noa", "123456789", "0521110003", true);
        verify("+972521110003");
        Backend.await(() -> alertMessage() != null);
        assertEquals(text(R.string.userIsRegisteredMessage), alertMessage());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void aRefusedRegistrationShowsTheRegistrationError() {
        register("Dana Levi", "123456789", "0521110004", true);
        verify("+972521110004");
        // A stored token shows that verification has finished. Swapping the token only then and
        // before the registration request keeps the check's own call unaffected.
        Backend.await(() -> SessionHolder.instance.prefs.contains("ID_TOKEN"));
        // The registration check's answer is in; the registration that follows it goes out
        // with a token that the backend no longer knows.
        Backend.awaitAnswer();
        SessionHolder.instance.putValue("ID_TOKEN", "expired");
        Backend.await(() -> alertMessage() != null);
        assertEquals(text(R.string.registrationError), alertMessage());
    }
}
