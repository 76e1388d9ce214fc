/*
 * A plain holder: the constructor stores its five arguments in final fields as given, with no
 * checks, so a null argument stays null and no reference is ever replaced.
 */
package app.location;

import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.location.OnNmeaMessageListener;

import app.positioning.LocationClient;

/** What a location stream keeps: the device's manager and NMEA listener, and the client its updates come from. */
public final class LocationTracker {
    public final LocationManager locationManager;
    public final OnNmeaMessageListener nmeaListener;
    public final LocationClient locationClient;
    /**
     * The request the updates were asked with, kept next to the callback that receives them, so
     * both are at hand together.
     */
    public final LocationRequest locationRequest;
    public final LocationListener locationCallback;

    public LocationTracker(LocationManager locationManager, OnNmeaMessageListener nmeaListener, LocationClient locationClient,
            LocationRequest locationRequest, LocationListener locationCallback) {
        this.locationManager = locationManager;
        this.nmeaListener = nmeaListener;
        this.locationClient = locationClient;
        this.locationRequest = locationRequest;
        this.locationCallback = locationCallback;
    }
}
