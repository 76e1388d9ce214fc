/*
 * Checks two pause- and session-aware pieces of in-app handling: EventDispatcher, which fans event
 * maps out to its listeners, and AsyncCampaignLoader, whose await future reports the newest
 * handled event while a session is open. PauseControl is a hand-set InappPauseControl that
 * DelayedTaskSchedulerTest also uses. Writing its paused field directly changes the state
 * silently, while set() also notifies every registered listener.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CampaignLoaderTest {
    /** A pause control whose state the test sets; each change is announced to its listeners. */
    static final class PauseControl implements InappPauseControl {
        final List<StateChangeListener> listeners = new ArrayList<>();
        boolean paused;

        @Override
        public boolean isPaused() {
            return paused;
        }

        @Override
        public void addListener(Object listener) {
            // Listeners arrive typed as Object, so anything that is not a StateChangeListener
            // fails here with ClassCastException at registration, not later when a change is
            // announced.
            listeners.add((StateChangeListener) listener);
        }

        void set(boolean value) {
            paused = value;
            listeners.forEach(StateChangeListener::onStateChanged);
        }
    }

    @Test
    public void eventDispatcherFansMapsOutUnlessPaused() {
        PauseControl control = new PauseControl();
        EventDispatcher dispatcher = new EventDispatcher(control);
        List<HashMap> received = new ArrayList<>();
        dispatcher.addListener((MapListener) received::add);
        HashMap event = new HashMap();
        event.put("name", "purchase");
        dispatcher.sendEvent(event);
        // The field is written directly, so no listener is told. The empty map is still kept out
        // of received, which means the dispatcher checks isPaused at send time.
        control.paused = true;
        dispatcher.sendEvent(new HashMap());
        assertEquals(List.of(event), received);
    }

    @Test
    public void loaderAwaitReturnsTheLastPendingEventUntilTheSessionEnds() throws Exception {
        ListenerRegistry events = new ListenerRegistry();
        AsyncCampaignLoader loader = new AsyncCampaignLoader(events);
        // Before any session start the future completes with null.
        assertNull(loader.await().get());
        // Events count once the session's campaigns are loaded.
        loader.handle(new Event("early"));
        events.notifySessionStart(new JSONObject());
        assertNull(loader.await().get());
        Event view = new Event("view");
        Event purchase = new Event("purchase");
        loader.handle(view);
        loader.handle(purchase);
        assertSame(purchase, loader.await().get());
        // Stopping the session resets what await reports back to null, even though events were
        // handled.
        events.notifySessionStop();
        assertNull(loader.await().get());
    }
}
