// Stand-in for Play services' parcelable Geofence (what Geofence.Builder builds), written from its callers.
package D5;

import J5.a_2;

/**
 * Keeps the builder's values as given; unlike the Play services class, this stub is not
 * Parcelable.
 */
public final class C_2 implements a_2 {
    public final String requestId;
    public final int transitionTypes;
    public final double latitude;
    public final double longitude;
    public final float radius;
    public final long expirationDuration;
    public final int loiteringDelay;

    public C_2(String requestId, int transitionTypes, double latitude, double longitude, float radius,
            long expirationDuration, int loiteringDelay) {
        this.requestId = requestId;
        this.transitionTypes = transitionTypes;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.expirationDuration = expirationDuration;
        this.loiteringDelay = loiteringDelay;
    }
}
