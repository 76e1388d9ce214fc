/*
 * Registers geofences built from Location objects through a location client. startGeofencing
 * stores the context and activity in static fields, reads the identifiers saved on the previous
 * run, turns the locations into geofences while saving their identifiers, and wraps them in a
 * request. It then hands the old identifiers, plus a callback holding the client and request, to
 * registerGeofences. Exceptions at each step go to f.K instead of propagating, and startGeofencing
 * returns the static started flag on every path.
 */
package app.inapp;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.BaseBundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class GeofenceHelper {
    /**
     * Both statics are assigned only in startGeofencing; createGeofences saves identifiers with
     * this context, and registerGeofences binds its task listeners to the activity.
     */
    public static Context context;
    public static Activity activity;
    public static boolean started = false;

    /**
     * Returns null when any step throws, for example when an element is not a D5.C_2 and the cast
     * fails; startGeofencing treats null as a reason to stop.
     */
    public static J5.c_2 buildGeofencingRequest(final ArrayList geofences) {
        try {
            final ArrayList accepted = new ArrayList<>();
            for (J5.a_2 geofence : (ArrayList<J5.a_2>) geofences) {
                d5.o_2.a("Geofence must be created using Geofence.Builder.", geofence instanceof D5.C_2);
                accepted.add((D5.C_2) geofence);
            }
            d5.o_2.a("No geofence has been added to this request.", !accepted.isEmpty());
            return new J5.c_2(0, null, new ArrayList<>(accepted));
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
            return null;
        }
    }

    /**
     * Removes the listed geofences, then runs the callback (at once when none are listed).
     * Exceptions are passed to K rather than thrown, so callers get no failure signal.
     */
    public static void registerGeofences(final D5.h_2 client, final GeofenceUtils.Callback callback, final ArrayList list) {
        try {
            if (list.isEmpty()) {
                callback.run();
                return;
            }
            c5.p_2.a_2 builder = c5.p_2.a();
            builder.a = new app.core.DispatchTask(4, list);
            builder.d = 2425;
            final Q5.w_2 task = client.d(1, builder.a());
            task.q(GeofenceHelper.activity, new io.sentry.flutter.a_2(2, callback));
            task.o(GeofenceHelper.activity, new app.callbacks2.CallbackDispatcher(5, com.useinsider.insider.a_2.f));
        }
        catch (Exception ex) {
            com.useinsider.insider.a_2.f.K(ex);
        }
    }
    
    public static boolean startGeofencing(final Context context, final Activity activity, final ArrayList list) {
        try {
            // Assigned before createGeofences runs, because that method saves identifiers with
            // GeofenceHelper.context.
            GeofenceHelper.context = context;
            GeofenceHelper.activity = activity;
            // Loaded before createGeofences saves the new identifiers, so it holds the previous
            // run's list, and these are the identifiers passed on to registerGeofences.
            final ArrayList registered = GeofenceUtils.loadGeofencesToRemove(context);
            final ArrayList geofences = createGeofences(list);
            // With no geofences built, nothing is registered and the started flag is returned as
            // it stands.
            if (geofences.isEmpty()) {
                return GeofenceHelper.started;
            }
            final J5.c_2 buildGeofencingRequest = buildGeofencingRequest(geofences);
            if (buildGeofencingRequest == null) {
                return GeofenceHelper.started;
            }
            try {
                Context appContext = GeofenceHelper.context;
                int locationApi = J5.f_2.a;
                D5.h_2 client = new D5.h_2(appContext, null, D5.e_2.l, b5.a_2.d_2.B, b5.f_2.a_2.c);
                // registerGeofences runs this TaskDispatcher, which holds client and request, at
                // once when no identifiers were saved; otherwise the dispatcher is given to the
                // io.sentry.flutter.a_2 success listener.
                registerGeofences(client, new app.dispatch2.TaskDispatcher(15, client, buildGeofencingRequest), registered);
            }
            catch (Exception ex) {
                com.useinsider.insider.a_2.f.K(ex);
            }
        }
        catch (Exception ex2) {
            com.useinsider.insider.a_2.f.K(ex2);
        }
        return GeofenceHelper.started;
    }
    
    public static ArrayList createGeofences(final ArrayList list) {
        final ArrayList geofences = new ArrayList<>();
        final ArrayList<String> identifiers = new ArrayList<String>();
        try {
            for (final Object item : list) {
                final Location location = (Location) item;
                final BaseBundle extras = location.getExtras();
                // String.valueOf turns a missing identifier into the text "null", and getInt gives
                // 0 for a missing radius, so incomplete extras still yield a geofence; null extras
                // throw and end the loop.
                final String identifier = String.valueOf(extras.getString("identifier"));
                final double latitude = location.getLatitude();
                final double longitude = location.getLongitude();
                final int radius = extras.getInt("radius");
                final HashMap<String, Object> hashMap = new HashMap<String, Object>();
                hashMap.put("latitude", latitude);
                hashMap.put("longitude", longitude);
                hashMap.put("identifier", identifier);
                InsiderLogger.trackEventMap(LogMessage.buildGeofences, Log.INFO, hashMap);
                final J5.a_2.a_3 builder = new J5.a_2.a_3();
                builder.b = 3;
                builder.c = -1L;
                builder.d = -1;
                builder.a = identifier;
                builder.b(latitude, longitude, radius);
                builder.c = -1L;
                builder.b = 3;
                geofences.add(builder.a());
                identifiers.add(identifier);
            }
            // Reached only when the whole loop succeeds; after a failure the catch returns the
            // geofences built so far, and their identifiers are not saved.
            GeofenceUtils.saveGeofencesToRemove(GeofenceHelper.context, identifiers);
            return geofences;
        }
        catch (Exception ex) {
            com.useinsider.insider.a_2.f.K(ex);
            return geofences;
        }
    }
}
