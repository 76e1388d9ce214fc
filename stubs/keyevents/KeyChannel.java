// Stand-in for Flutter's key event channel (the response its dispatcher waits for), written from its callers.
package keyevents;

public final class KeyChannel {
    private KeyChannel() {
    }

    public static final class Dispatcher {
        private Dispatcher() {
        }

        /** Told whether the framework handled the key event. */
        public interface Response {
            void onHandled(boolean handled);
        }
    }
}
