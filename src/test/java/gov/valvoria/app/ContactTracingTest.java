/*
 * Drives the generated Bluetooth service under Robolectric against the stub backend. Each test
 * signs in a fresh number, saves it as CURRENT_USER, starts the service with the adapter on or
 * off, and feeds it system broadcasts. A device that is found arrives as ACTION_FOUND carrying a
 * name, and the test checks either the meetings the backend kept for the number or, when offline,
 * the SAVED_CONNECTIONS preference. Connectivity is faked through the shadow ConnectivityManager,
 * and the main looper is idled after each broadcast.
 */
package gov.valvoria.app;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.AdvertiseData;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.os.Looper;
import android.os.SystemClock;

import app.network.SessionHolder;

import gov.valvoria.app.services.BluetoothService_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ContactTracingTest {

    /**
     * A static counter gives every test instance in the run its own number, so backend records
     * don't mix; for example, 97250 plus 1000000 gives 972501000000.
     */
    private static int next = 1000000;
    private final Application app = RuntimeEnvironment.getApplication();
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private final String number = "97250" + next++;

    @Before
    public void signIn() {
        Backend.start();
        Backend.signIn(number, null);
        // The adapter name asserted below is built from this saved phone number.
        SessionHolder.instance.putValue("CURRENT_USER", "{\"phoneNumber\":\"" + number + "\"}");
    }

    private ServiceController<BluetoothService_> start(boolean bluetoothOn) {
        shadowOf(adapter).setEnabled(bluetoothOn);
        // The adapter state is set before create, so onCreate sees the chosen state.
        return Robolectric.buildService(BluetoothService_.class).create();
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        // Idling runs the registered receivers before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void found(String address, String name) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        send(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
    }

    private void online(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi NetworkInfo makes Utils.isNetworkConnected report online; a null
        // active network makes it report offline.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true) : null);
    }

    private String saved() {
        // The empty default lets a missing key compare as no saved contacts.
        return SessionHolder.instance.prefs.getString("SAVED_CONNECTIONS", "");
    }

    private AdvertiseData advertised() {
        return shadowOf(adapter.getBluetoothLeAdvertiser()).getLastAdvertisingData();
    }

    @Test
    public void tracesUnderTheUsersNameAndSendsEachContactFound() {
        BluetoothService_ service = start(true).get();
        assertEquals("notification_channel", shadowOf(service).getLastForegroundNotification().getChannelId());
        // The regex puts ':' after each pair of characters except at the end, as
        // Utils.toMacAddress does, so 972501000000 becomes 97:25:01:00:00:00.
        assertEquals(number.replaceAll("(..)(?!$)", "$1:"), adapter.getName());
        assertNotNull(advertised());
        assertTrue(adapter.isDiscovering());

        // The device's name, not its address, reaches the backend as the contact's mac, with its
        // letter case kept.
        found("11:22:33:44:55:66", "0a:1B:2c:3D:4e:5F");
        Backend.await(() -> Backend.kept(number, "meetings").size() > 0);
        assertEquals("[{\"mac\":\"0a:1B:2c:3D:4e:5F\"}]", Backend.kept(number, "meetings").get(0).getAsJsonObject().get("members").toString());
    }

    @Test
    public void offlineKeepsMacNamedContactsAndSendsThemWhenConnectivityReturns() {
        start(true);
        online(false);
        // A nameless device is skipped, and the same address found again with a name is kept.
        found("11:22:33:44:55:01", null);
        found("11:22:33:44:55:01", "AA:BB:CC:DD:EE:FF");
        found("11:22:33:44:55:02", "01:23:45:67:89:AB#phone");
        // Names that are not six two-hex-digit groups joined by ':' are skipped, and a '#' suffix
        // is cut off, so only two entries are saved.
        String[] ignored = {"AA:BB:CC:DD:EE:F", "AA:BB:CC:DD:EE:FFF", "AA-BB-CC-DD-EE-FF", "AA:BB:CC:DD:EE:FG"};
        for (int i = 0; i < ignored.length; i++)
            found("11:22:33:44:55:1" + i, ignored[i]);
        String members = "[{\"mac\":\"AA:BB:CC:DD:EE:FF\"},{\"mac\":\"01:23:45:67:89:AB\"}]";
        assertEquals(members, saved());

        // Once the CONNECTIVITY_ACTION broadcast follows the network coming back, the backend
        // receives the same two members that were saved offline.
        online(true);
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Backend.await(() -> Backend.kept(number, "meetings").size() > 0);
        assertEquals(members, Backend.kept(number, "meetings").get(0).getAsJsonObject().get("members").toString());
    }

    @Test
    public void bluetoothGoingOffIsSwitchedOnAndOnAgainTracesAfresh() {
        // With Bluetooth off, the service switches the adapter on but advertises nothing until a
        // STATE_ON broadcast.
        start(false);
        assertTrue(adapter.isEnabled());
        assertNull(advertised());
        online(false);
        found("11:22:33:44:55:01", "AA:BB:CC:DD:EE:FF");

        shadowOf(adapter).setEnabled(false);
        // On STATE_OFF the service enables the adapter again.
        send(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        assertTrue(adapter.isEnabled());
        send(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        assertNotNull(advertised());
        found("11:22:33:44:55:01", "AA:BB:CC:DD:EE:FF");
        // The same device found in both sessions is saved twice, because duplicates are not
        // merged.
        assertEquals("[{\"mac\":\"AA:BB:CC:DD:EE:FF\"},{\"mac\":\"AA:BB:CC:DD:EE:FF\"}]", saved());

        adapter.cancelDiscovery();
        send(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        // After discovery finishes, the next discovery starts 2000 ms later: idling 1999 ms leaves
        // it stopped, and one more ms starts it.
        ShadowLooper.idleMainLooper(1999, MILLISECONDS);
        assertFalse(adapter.isDiscovering());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertTrue(adapter.isDiscovering());
    }

    @Test
    public void taskRemovalAndDestroyScheduleTheRestart() {
        ServiceController<BluetoothService_> controller = start(true);
        // Removing the task starts the service again at once and schedules an alarm 5000 ms ahead.
        // Destroy then schedules one 1000 ms ahead, which becomes the next alarm.
        controller.get().onTaskRemoved(null);
        assertEquals(BluetoothService_.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertRestartAt(5000);
        controller.destroy();
        assertRestartAt(1000);
    }

    private void assertRestartAt(long time) {
        ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // This compares against elapsedRealtime now, which holds only while the clock is not
        // advanced between scheduling and the assertion.
        assertEquals(SystemClock.elapsedRealtime() + time, alarm.triggerAtTime);
        assertEquals(BluetoothService_.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }
}
