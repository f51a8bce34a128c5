/*
 * Robolectric tests of BluetoothService_ and location updates. The service asks the location
 * manager for updates only with fine or coarse location permission, stops asking once destroyed,
 * and sends each location with its time in UTC. Before each test the backend is started, the
 * test's number is signed in and stored as the current user, and the default zone is set to one
 * ahead of UTC. After each test the zone saved at construction is restored.
 */
package gov.valvoria.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import app.network.SessionHolder;

import com.google.gson.JsonObject;

import gov.valvoria.app.services.BluetoothService_;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationReportingTest {

    /**
     * JUnit builds a new instance for each test, so each instance takes the next value. The first
     * number is 972521000000 and the next is 972521000001, which keeps each test's records apart
     * on the backend.
     */
    private static int next = 1000000;
    private final Application app = RuntimeEnvironment.getApplication();
    private final String number = "97252" + next++;
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void signIn() {
        Backend.start();
        Backend.signIn(number, null);
        SessionHolder.instance.putValue("CURRENT_USER", "{\"phoneNumber\":\"" + number + "\"}");
        // In a zone ahead of UTC, a time formatted in local time would be off by the zone's
        // offset, so the Z time asserted below shows that the conversion took place.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jerusalem"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * With no arguments, nothing is granted. The returned manager is the application's single one,
     * and its shadow lists every listener registered by any service created so far.
     */
    private LocationManager start(String... permissions) {
        shadowOf(app).grantPermissions(permissions);
        Robolectric.buildService(BluetoothService_.class).create();
        return (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    @Test
    public void eachLocationIsSentWithItsUtcTime() {
        LocationManager manager = start(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31.7767);
        location.setLongitude(35.2345);
        location.setTime(1584275696789L);
        shadowOf(manager).simulateLocation(location);
        // The send is awaited rather than checked at once. The .789 in the expected time then
        // shows that milliseconds are kept.
        Backend.await(() -> Backend.kept(number, "gps").size() > 0);
        JsonObject sent = Backend.kept(number, "gps").get(0).getAsJsonObject().getAsJsonArray("locations").get(0).getAsJsonObject();
        assertEquals("31.7767", sent.get("latitude").getAsString());
        assertEquals("35.2345", sent.get("longitude").getAsString());
        assertEquals("2020-03-15T12:34:56.789Z", sent.get("dateTime").getAsString());
    }

    @Test
    public void locationsAreAskedForWithFineOrCoarsePermissionOnly() {
        // Both start calls share one manager. The first service, with no permission, registers
        // nothing, so the count of 1 belongs to the coarse-permission service.
        assertEquals(0, shadowOf(start()).getLocationUpdateListeners().size());
        assertEquals(1, shadowOf(start(Manifest.permission.ACCESS_COARSE_LOCATION)).getLocationUpdateListeners().size());
    }

    @Test
    public void locationsAreNoLongerAskedForOnceTheServiceIsDestroyed() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildService(BluetoothService_.class).create().destroy();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        assertEquals(0, shadowOf(manager).getLocationUpdateListeners().size());
    }
}
