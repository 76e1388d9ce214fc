/*
 * Static geofencing helpers whose shared provider field picks the platform branch in
 * requestLastLocation and stopGeofencing, while parseGeofences turns server JSON into Location
 * regions and two keys in the "Insider" preferences queue geofence IDs for removal, written by
 * saveGeofencesToRemove and drained by loadGeofencesToRemove during stopGeofencing.
 */
package app.inapp;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GeofenceUtils {
  public static boolean geofencingEnabled;
  /**
   * Only GOOGLE has a branch in these switches, and any other non-null value logs a warning.
   */
  public static ServiceProvider provider;

  public static void requestLastLocation(Context context, Activity activity, app.dispatch2.MultiCallbackAdapter callback) {
    try {
      switch (provider) {
        case GOOGLE:
          int ignored = J5.f_2.a;
          b5.f_2 client = new D5.e_2(context, null, D5.e_2.l, b5.a_2.d_2.B, b5.f_2.a_2.c);
          c5.p_2.a_2 builder = c5.p_2.a();
          builder.a = ta.x_2.b;
          builder.d = 2414;
          // The request is built with fields a and d set, and q receives the activity plus a
          // CallbackDispatcher wrapping the caller's callback.
          client.d(0, builder.a()).q(activity, new app.callbacks2.CallbackDispatcher(4, callback));
          break;
        
        default:
          InsiderLogger.trackEvent(LogMessage.noActiveServiceProvider, Log.WARN);
      }
    } catch (Exception e) {
      com.useinsider.insider.a_2.f.K(e);
    }
  }

  public static void stopGeofencing() {
    try {
      // Without a provider nothing is touched, so geofencingEnabled keeps its value.
      if (provider == null) return;
      geofencingEnabled = false;
      switch (provider) {
        case GOOGLE:

          try {
            // Relies on GeofenceHelper.context having been set earlier; started is cleared before
            // the stored IDs are passed on with a do-nothing completion callback.
            Context context = GeofenceHelper.context;
            int ignored = J5.f_2.a;
            D5.h_2 client = new D5.h_2(context, null, D5.e_2.l, b5.a_2.d_2.B, b5.f_2.a_2.c);
            GeofenceHelper.started = false;
            GeofenceHelper.registerGeofences(client, () -> { }, loadGeofencesToRemove(context));
          } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
          }
          break;
        
        default:
          InsiderLogger.trackEvent(LogMessage.noActiveServiceProvider, Log.WARN);
      }
    } catch (Exception e) {
      com.useinsider.insider.a_2.f.K(e);
    }
  }


  public static ArrayList parseGeofences(JSONArray array) {
    ArrayList<Location> geofences = new ArrayList<>();
    try {
      // A null or empty array gives an empty list, and an entry missing any of the four keys
      // throws and ends the loop with only earlier entries kept, e.g. three entries whose second
      // lacks "radius" give a one-element list.
      if (array != null && array.length() != 0) {
        for (int index = 0; index < array.length(); index++) {
          JSONObject geofence = array.getJSONObject(index);
          

          // Each region is a Location with an empty provider name, carrying radius and identifier
          // in its extras Bundle.
          Bundle data = new Bundle();
          Location geofenceLocation = new Location("");

          data.putInt("radius", geofence.getInt("radius"));
          data.putString("identifier", geofence.getString("identifier"));

          geofenceLocation.setLongitude(geofence.getDouble("longitude"));
          geofenceLocation.setLatitude(geofence.getDouble("latitude"));

          geofenceLocation.setExtras(data);

          geofences.add(geofenceLocation);
        }
      }
    } catch (Exception e) {
      com.useinsider.insider.a_2.f.K(e);
    }

    return geofences;
  }

  public static JSONObject buildLocationPayload(Context context, Location location) {
    JSONObject payload = new JSONObject();
    JSONObject userLocation = new JSONObject();

    try {
      userLocation.put("latitude", String.valueOf(location.getLatitude()));
      userLocation.put("longitude", String.valueOf(location.getLongitude()));
      payload.put("user_location", userLocation);
      payload.put("partner_name", SdkState.appVersion);

      // The same user_location object, with coordinates as strings such as "41.0", is saved as
      // text under "device_location"; a null location leaves an empty payload.
      PreferencesManager.getInstance().getPreferences(context,
        "Insider").edit().
        putString("device_location", String.valueOf(userLocation)).apply();

    } catch (Exception e) {
      com.useinsider.insider.a_2.f.K(e);
    }

    return payload;
  }

  public static ArrayList loadGeofencesToRemove(Context context) {
    Set<String> geofencesToRemove =  new HashSet<>();
    try {
      geofencesToRemove = PreferencesManager.getInstance().getPreferences(context, "Insider")
        .getStringSet("geofences_to_be_removed",  new HashSet<>(new ArrayList<>()));
      // The fallback key is read and deleted only when the primary set is empty, while the primary
      // key is always deleted; after saving [a, b] the first load returns both from the primary
      // key, the second returns them again from the fallback key, and later loads return nothing.
      if (geofencesToRemove.isEmpty()) {
        geofencesToRemove = PreferencesManager.getInstance().getPreferences(context, "Insider")
          .getStringSet("geofence_to_be_removed_for_partner_change",  new HashSet<>(new ArrayList<>()));

        PreferencesManager.getInstance().getPreferences(context, "Insider").edit().remove("geofence_to_be_removed_for_partner_change").apply();
      }
      PreferencesManager.getInstance().getPreferences(context, "Insider").edit().remove("geofences_to_be_removed").apply();
    } catch (Exception e) {
      com.useinsider.insider.a_2.f.K(e);
    }
    return new ArrayList<String>(geofencesToRemove);
  }

  public static void saveGeofencesToRemove(Context context, ArrayList<String> geofencesToRemove) {
    try {
      // An empty list writes nothing; duplicates collapse in the set, and the same set is stored
      // under both keys.
      if (geofencesToRemove.isEmpty()) return;
      HashSet<String> geofenceStringHashSet = new HashSet<>(geofencesToRemove);
      PreferencesManager.getInstance().getPreferences(context, "Insider").edit().putStringSet("geofences_to_be_removed",
        geofenceStringHashSet).apply();
      PreferencesManager.getInstance().getPreferences(context, "Insider").edit().putStringSet("geofence_to_be_removed_for_partner_change",
        geofenceStringHashSet).apply();
    } catch (Exception e) {
      com.useinsider.insider.a_2.f.K(e);
    }
  }

  public interface Callback {
    void run();
  }


}
