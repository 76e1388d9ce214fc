package app.inapp;

/** The location service provider geofencing runs on. */
public enum ServiceProvider {
    GOOGLE
}
