/*
 * Tests that a session start, with fine-location permission, sends the device's last known
 * location to the back end's /geofences endpoint and registers the geofences it returns. The
 * @Before hook empties the static geofence map so that each test sees only its own registrations.
 * startFrom grants the permission and sets the location, starts a session and waits on background
 * work and the main looper, then polls GeofenceHelper.started. Calling startFrom twice checks that
 * a new location replaces the earlier set, and stopping geofencing empties the map.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import app.MainActivity;
import app.TestBackEnd;
import java.util.Set;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Geofencing: the device's last location fetches the back end's geofences, which the device then watches. */
public class GeofencingTest extends TestBackEnd {
    @Before
    public void noGeofencesYet() {
        // The geofence map is static, so keys left by an earlier test would stay without this, and
        // the exact-set assertions would fail.
        D5.LocationService.geofences.clear();
    }

    static void startFrom(double latitude, double longitude) throws Exception {
        // Resetting the flag makes the poll below wait for this call's start instead of passing at
        // once on an earlier one.
        GeofenceHelper.started = false;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // A session start with the location permission granted starts geofencing from the last location;
        // a reply that comes before an activity is on screen (the first time) waits for one.
        com.useinsider.insider.a_2.f.a.E(SessionStartReason.SESSION_START_REQUEST_REASON_LAUNCH, null);
        // Blocks until an empty task has run on h_2.b, and only then idles the main looper.
        com.useinsider.insider.h_2.b.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Polls up to 100 times, 50 ms apart, which gives geofencing about five seconds to start;
        // it returns without failing if geofencing never starts, and the test's assertions then
        // report it.
        for (int i = 0; i < 100 && !GeofenceHelper.started; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void theLastLocationRegistersTheBackEndsGeofences() throws Exception {
        startFrom(41.01, 28.97);
        // The first recorded /geofences request carries the location that was passed in; the
        // latitude is compared as the string 41.01.
        JSONObject sent = new JSONObject(server.requests("/geofences").get(0).body);
        assertEquals("41.01", sent.getJSONObject("user_location").getString("latitude"));
        assertTrue(GeofenceHelper.started);
        assertEquals(Set.of("store-1"), D5.LocationService.geofences.keySet());
    }

    @Test
    public void movingToAnotherCityReplacesTheGeofencesAndStoppingRemovesThem() throws Exception {
        startFrom(41.01, 28.97);
        // The second call resets the flag and sends the new location; the assertion shows that
        // store-1 was dropped, not kept alongside store-2.
        startFrom(39.93, 32.86);
        assertEquals(Set.of("store-2"), D5.LocationService.geofences.keySet());
        GeofenceUtils.stopGeofencing();
        // Idling lets any work the stop posted to the main looper run before the flag and the map
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(GeofenceHelper.started);
        assertTrue(D5.LocationService.geofences.isEmpty());
    }
}
