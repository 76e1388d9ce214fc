/*
 * Checks that ListenerQueue.sendEvent delivers each event to every added listener, and that the
 * event objects read the shared PlaybackState when they are sent rather than when they are built.
 * The int given to StateApplier, ValueApplier, IndexedInvoker and DelayedCallback selects which
 * callback they invoke. Every callback appends to one list, so the final assertion checks both
 * what arrived and in what order.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;

import app.dispatch2.DelayedCallback;
import app.dispatch2.IndexedInvoker;
import app.dispatch2.Sessions;
import app.eventbus.ListenerQueue;
import app.media.PlayerControl;
import app.media.VideoSize;

import java.util.ArrayList;
import java.util.List;

import media.Playback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import transfer.Payload;

/** The player's events reach its listeners and its analytics listeners, read when they are sent. */
@RunWith(RobolectricTestRunner.class)
public class PlayerEventsTest {
    /**
     * Shared log of every callback from both queues, in call order.
     */
    private final List<String> told = new ArrayList<>();

    @Test
    public void eventsFanOutToEveryListener() {
        ListenerQueue<PlayerControl.Listener> listeners = new ListenerQueue<>();
        // Two listeners, a and b, each prefixing its own name, so the log shows that every event
        // reaches both of them.
        for (String name : new String[] {"a", "b"}) {
            listeners.add(new PlayerControl.Listener() {
                @Override
                public void onPlayerStateChanged(int playbackState, boolean playWhenReady) {
                    told.add(name + " state " + playbackState + " " + playWhenReady);
                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    told.add(name + " playing " + isPlaying);
                }

                @Override
                public void onPlayerError(PlayerException error) {
                    told.add(name + " error " + error.getMessage());
                }
            });
        }
        PlaybackState state = new PlaybackState();
        // Built before the fields below are set, so listeners would log the defaults instead of 3
        // and true if the event captured values at construction.
        ListenerQueue.Event stateEvent = new StateApplier(state, 0);
        // The snapshot is read when the event is sent, not when it is built.
        state.playbackState = PlaybackState.STATE_READY;
        state.playWhenReady = true;
        listeners.sendEvent(stateEvent);
        // Selector 1 reaches onIsPlayingChanged, which logs true for the state set above.
        listeners.sendEvent(new ValueApplier(state, 1));
        // Set just before the selector-2 event, which passes this error to onPlayerError; the
        // listeners log its message.
        state.playbackError = new PlayerException("decoder failed", null);
        listeners.sendEvent(new ValueApplier(state, 2));

        ListenerQueue<Sessions> analytics = new ListenerQueue<>();
        // Only onInterval and onPositionDiscontinuity log anything, so the log shows exactly which
        // of the two each event reached.
        analytics.add(new Sessions() {
            public void onPayload(Token token, Payload payload) {
            }

            public void onInterval(int count, long delay, Token token) {
                told.add("interval " + count + " " + delay);
            }

            public void onPositionDiscontinuity(int reason) {
                told.add("discontinuity " + reason);
            }

            public void onStatsUpdated(PlaybackStats stats) {
            }

            public void onVideoSizeChanged(VideoSize videoSize) {
            }
        });
        Sessions.Token now = new Sessions.Token();
        // The expected "discontinuity 1" matches the 1 given here; neither position shows up in
        // the log.
        analytics.sendEvent(new IndexedInvoker(now, 1, new Playback.Position(0, 500), new Playback.Position(1, 0)));
        // The log records count 4 and delay 2500; the final 10000 does not appear in it.
        analytics.sendEvent(new DelayedCallback(now, 4, 2500L, 10_000L));

        // Each event reaches a and then b before the next event is sent, which shows that fan-out
        // happens per event.
        assertEquals(List.of("a state 3 true", "b state 3 true", "a playing true", "b playing true",
                "a error decoder failed", "b error decoder failed", "discontinuity 1", "interval 4 2500"), told);
    }
}
