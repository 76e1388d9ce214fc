// Stand-in for Play services' Geofence (and its Builder), written from its callers.
package J5;

import D5.C_2;

public interface a_2 {
    /** Geofence.Builder. */
    final class a_3 {
        /** The request id. */
        public String a;
        /** The transition types (1 enter, 2 exit, 4 dwell). */
        public int b;
        /** The expiration duration in ms; -1 never expires. */
        public long c;
        /** The loitering delay in ms. */
        public int d;
        private double latitude;
        private double longitude;
        private float radius;

        /** setCircularRegion. */
        public a_3 b(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        /** build(). */
        public a_2 a() {
            return new C_2(a, b, latitude, longitude, radius, c, d);
        }
    }
}
