/*
 * Fetches the geofence list in the background and starts geofencing with it on the main thread:
 * doInBackground posts the request body and returns the response text, and onPostExecute parses
 * that text and hands the regions to GeofenceHelper.
 */
package app.inapp;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.Hashtable;

import org.json.JSONObject;

public final class GeofenceFetchTask extends AsyncTask<JSONObject, Void, String> {
  public final Activity activity;
  public final Context   context;

  public GeofenceFetchTask(Activity a, Context c) {
    context  = c;
    activity = a;
  }

  @Override
  public final String doInBackground(JSONObject[] body) {
    // Only the first JSON body is sent; any exception, including one from an empty body array, is
    // handed to f.K and the task yields null.
    try {
      return (String) com.useinsider.insider.h_2.d(
        ApiEndpoint.GET_GEOFENCES.url(),
        body[0],
        context,
        false,
        EventType.GEOFENCE_GET
      ).b;
    } catch (Exception e) {
      com.useinsider.insider.a_2.f.K(e);
    }
    return null;
  }

  @Override
  public final void onPostExecute(String response) {
    super.onPostExecute(response);
    try {
      Hashtable cache = com.useinsider.insider.h_2.a_5;
      JSONObject root = null;
      try {
        root = new JSONObject(response);
      } catch (Exception ignored) {}
      // A null or unparsable response leaves root null, and an empty "geofences" array starts
      // nothing; a missing "geofences" key throws into the outer catch.
      if (root == null || root.getJSONArray("geofences").length() == 0) return;
      ArrayList geofences = GeofenceUtils.parseGeofences(root.getJSONArray("geofences"));
      switch (GeofenceUtils.provider) {
        // The start result becomes the shared geofencingEnabled flag, and a null provider makes
        // the switch throw into the outer catch.
        case GOOGLE -> GeofenceUtils.geofencingEnabled = GeofenceHelper.startGeofencing(context, activity, geofences);
        default     -> InsiderLogger.trackEvent(LogMessage.noActiveServiceProvider, Log.WARN);
      }
    } catch (Exception e) {
      com.useinsider.insider.a_2.f.K(e);
    }
  }
}
