// Stand-in for Firebase Performance's PerfMetric message and its builder, written from its callers.
package R7;

public class i_2 {
    /** The gauge metric this metric carries; null when none. */
    public h_2 gauge;

    /** newBuilder. */
    public static b_2 O() {
        return new b_2();
    }

    /** setGaugeMetric. */
    public static void L(i_2 metric, h_2 gauge) {
        metric.gauge = gauge;
    }

    public static final class b_2 {
        /** The message being built. */
        public i_2 b = new i_2();
        private boolean built;

        /** copyOnWrite: once built, further changes go to a copy, so the built message stays as it was. */
        public void r() {
            if (built) {
                i_2 copy = new i_2();
                copy.gauge = b.gauge;
                b = copy;
                built = false;
            }
        }

        public i_2 build() {
            built = true;
            return b;
        }
    }
}
