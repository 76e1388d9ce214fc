// Stand-in for the in-app SDK's geofence broadcast receiver (the class geofence transitions are sent to), written from its callers.
package com.useinsider.insider;

public final class InsiderGeofenceReceiver {
    /** Read so that the class gets initialized. */
    public static int a;
}
