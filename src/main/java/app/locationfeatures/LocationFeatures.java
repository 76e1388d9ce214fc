package app.locationfeatures;

/**
 * Names of optional features a location service may offer.
 */
public final class LocationFeatures {
    public static final String GEOFENCE_REMOVAL = "geofences_with_callback";

    private LocationFeatures() {
    }
}
