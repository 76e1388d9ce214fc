// Stand-in for a CameraX camera2 control that publishes its state to observers, written from its callers.
package w;

public class E0_2 {
    /** The published state. */
    public final LiveState f = new LiveState();

    /** A value observers read; the latest one posted wins. */
    public static class LiveState {
        public volatile Object value;

        /** postValue. */
        public void r(Object newValue) {
            value = newValue;
        }
    }
}
