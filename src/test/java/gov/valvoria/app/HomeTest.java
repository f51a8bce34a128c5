/*
 * Exercises HomeActivity under Robolectric. Each test saves a CURRENT_USER JSON built from USER,
 * builds the activity and reads the screen through its ActivityHomeBinding. The first test also
 * signs in on the stub backend, changes the record there, and waits for the fetched status to
 * replace the saved one, both at start and after a pause and resume. Other tests switch status by
 * rewriting CURRENT_USER and calling updateStatusView, check the restart alarm scheduled on
 * destroy, and check that MessagingService sends a refreshed push token only once a user is saved.
 */
package gov.valvoria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import app.network.SessionHolder;

import com.google.firebase.iid.FirebaseInstanceId;

import gov.valvoria.app.activities.HomeActivity;
import gov.valvoria.app.services.BluetoothService_;
import gov.valvoria.app.services.MessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * An unterminated JSON prefix; each use appends the health fields and the closing brace.
     */
    private static final String USER = "{\"fullName\":\"Dana Levi\",\"idNumber\":\"123456782\",\"phoneNumber\":\"+972501234567\",";

    @Before
    public void startBackend() {
        Backend.start();
    }

    @Test
    public void homeShowsUserStartsServiceSendsPushTokenAndFollowsFetchedStatus() {
        // The record starts as Healthy and is then set to code 2 with an exposure time, so the
        // screen must show what the server returns, not the saved value.
        String token = Backend.signIn("+972501234567", USER + "\"healthStatus\":\"Healthy\"}");
        Backend.record("972501234567", "{\"healthStatus\":\"2\",\"exposedAt\":\"2026-03-05T12:00:00.000Z\"}");
        SessionHolder.instance.putValue("CURRENT_USER", USER + "\"healthStatus\":\"Healthy\"}");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        assertEquals("Dana Levi", home.binding.fullNameText.getText().toString());
        // The saved number with its +972 prefix is shown in local form: +972501234567 appears as
        // 0501234567.
        assertEquals("0501234567", home.binding.phoneNumberText.getText().toString());
        assertEquals("123456782", home.binding.idNumberText.getText().toString());
        assertEquals(BluetoothService_.class.getName(), shadowOf(home.getApplication()).getNextStartedService().getComponent().getClassName());
        String pushToken = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        // The push token reaches the backend asynchronously, so the test polls the record's
        // fcmToken.
        Backend.await(() -> pushToken.equals(Backend.field(token, "fcmToken")));
        // Sending the token leaves the server's status code untouched.
        assertEquals("2", Backend.field(token, "healthStatus"));
        // Status code 2 from the server is shown as Exposed.
        Backend.await(() -> "Exposed".contentEquals(home.binding.statusText.getText()));

        Backend.record("972501234567", "{\"healthStatus\":\"3\",\"infectedAt\":\"2026-04-07T12:00:00.000Z\"}");
        // Pausing and resuming fetches the status again, and code 3 then shows as Infected.
        controller.pause().resume();
        Backend.await(() -> "Infected".contentEquals(home.binding.statusText.getText()));
    }

    @Test
    public void eachStatusShowsItsCard() {
        // Status can be saved as a word, as here, or as a code, as below; each form maps to the
        // same card.
        SessionHolder.instance.putValue("CURRENT_USER", USER + "\"healthStatus\":\"Exposed\",\"exposedAt\":\"2026-03-05T12:00:00.000Z\"}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Each card's button opens a portal article in Arabic with its own id: 4988 for exposed,
        // 4989 for infected, 4990 for healthy.
        assertCard(home, R.string.exposed, R.drawable.circle_yellow, R.string.exposedHintText, R.string.exposedHintButton, "4988");
        assertEquals(home.getString(R.string.lastMeetingDate), home.binding.dateLabel.getText().toString());
        // The exposure time is shown as day, lower-case month abbreviation and year.
        assertEquals("05 mar 2026", home.binding.dateText.getText().toString());

        SessionHolder.instance.putValue("CURRENT_USER", USER + "\"healthStatus\":\"3\",\"infectedAt\":\"2026-04-07T12:00:00.000Z\"}");
        home.updateStatusView();
        assertCard(home, R.string.infected, R.drawable.circle_red, R.string.infectedHintText, R.string.infectedHintButton, "4989");
        assertEquals(home.getString(R.string.infectionDate), home.binding.dateLabel.getText().toString());
        assertEquals("07 apr 2026", home.binding.dateText.getText().toString());

        SessionHolder.instance.putValue("CURRENT_USER", USER + "\"healthStatus\":\"1\"}");
        home.updateStatusView();
        assertCard(home, R.string.healthy, R.drawable.circle_green, R.string.healthyHintText, R.string.healthyHintButton, "4990");
        // Healthy has no date, so both the label and the value are hidden.
        assertEquals(View.GONE, home.binding.dateLabel.getVisibility());
        assertEquals(View.GONE, home.binding.dateText.getVisibility());
    }

    @Test
    public void withoutSavedUserHomeShowsHealthyCardAndSchedulesNoRestart() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // With no saved user, the card falls back to healthy.
        assertCard(controller.get(), R.string.healthy, R.drawable.circle_green, R.string.healthyHintText, R.string.healthyHintButton, "4990");
        controller.pause().stop().destroy();
        // Without a saved user, destroy schedules no restart alarm.
        assertNull(shadowOf(alarmManager()).getNextScheduledAlarm());
    }

    @Test
    public void destroyingHomeWithSavedUserSchedulesAndStartsService() {
        SessionHolder.instance.putValue("CURRENT_USER", USER + "\"healthStatus\":\"Healthy\"}");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // Clearing the start made during setup shows that destroy itself starts the service again.
        shadowOf(controller.get().getApplication()).clearStartedServices();
        controller.pause().stop().destroy();
        ScheduledAlarm alarm = shadowOf(alarmManager()).getNextScheduledAlarm();
        // Destroy schedules a wakeup alarm 5000 ms ahead on elapsed time, with request code 1001,
        // whose PendingIntent starts the service.
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
        assertEquals(SystemClock.elapsedRealtime() + 5000L, alarm.getTriggerAtMs());
        assertEquals(1001, shadowOf(alarm.operation).getRequestCode());
        assertTrue(shadowOf(alarm.operation).isService());
        assertEquals(BluetoothService_.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(BluetoothService_.class.getName(), shadowOf(controller.get().getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void refreshedPushTokenIsSentForSavedUserOnly() {
        String token = Backend.signIn("+972507654321", "{\"fullName\":\"Noa\"}");
        MessagingService service = Robolectric.setupService(MessagingService.class);
        // No CURRENT_USER is saved yet, so this token is not sent; only the second one must reach
        // the record.
        service.onNewToken("token-without-user");
        SessionHolder.instance.putValue("CURRENT_USER", "{\"phoneNumber\":\"+972507654321\"}");
        service.onNewToken("refreshed-token");
        Backend.await(() -> "refreshed-token".equals(Backend.field(token, "fcmToken")));
    }

    private static AlarmManager alarmManager() {
        return (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    }

    private static void assertCard(HomeActivity home, int status, int circle, int hint, int button, String article) {
        assertEquals(home.getString(status), home.binding.statusText.getText().toString());
        // getCreatedFromResId tells which drawable the circle's background was loaded from.
        assertEquals(circle, shadowOf(home.binding.statusCircle.getBackground()).getCreatedFromResId());
        assertEquals(home.getString(hint), home.binding.hintText.getText().toString());
        assertEquals(home.getString(button), home.binding.actionButton.getText().toString());
        // The click is checked through the data of the next started activity's intent.
        home.binding.actionButton.performClick();
        assertEquals("http://portal.example/index/ArticleView/ArticleId/" + article + "/Language/ar",
                shadowOf(home).getNextStartedActivity().getDataString());
    }
}
