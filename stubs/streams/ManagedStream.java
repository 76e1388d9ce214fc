// Stand-in for Firestore's AbstractStream (state and start), written from its callers.
package streams;

public class ManagedStream {
    public volatile StreamState state = StreamState.Initial;

    public void start() {
        if (state == StreamState.Initial) {
            state = StreamState.Starting;
        }
    }

    public boolean isStarted() {
        return state == StreamState.Starting || state == StreamState.Open || state == StreamState.Backoff;
    }
}
