/*
 * Builds an AsyncCacheListener over a ListenerRegistry, an AsyncCampaignLoader and a
 * DelayedTaskScheduler, and records each fired key in fired. It checks which cached triggers fire
 * for which events and when they are cleared. Matching and firing happen off the test thread, so
 * settle drains the listener's executor and polls fired before any assertion.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The trigger cache as LazyProvider wires it: triggers registered, matched, fired through the scheduler, cleared. */
@RunWith(RobolectricTestRunner.class)
public class AsyncCacheListenerTest {
    /**
     * Keys are added from other threads while the test reads the list, so it must tolerate
     * concurrent access.
     */
    private final List<String> fired = new CopyOnWriteArrayList<>();

    private AsyncCacheListener cacheListener(ListenerRegistry events, AsyncListener loader, TaskScheduler scheduler) {
        AsyncCacheListener listener = new AsyncCacheListener(events, loader, scheduler);
        listener.addListener((StatusCallback) info -> fired.add(info.key));
        return listener;
    }

    private static Matcher trigger(String eventName) {
        return new AudienceFilter(eventName, 1, new ArrayList()).toAudience();
    }

    /** Lets the cache's steps and the scheduler's zero-delay tasks run. */
    private void settle(AsyncCacheListener listener, int expected) throws Exception {
        // It runs up to 40 rounds of about 25 ms, and each round first waits on an empty task so
        // that work queued before it has run. When expected is 0 the loop never runs, and the
        // final submit alone drains the executor.
        for (int i = 0; i < 40 && fired.size() < expected; i++) {
            listener.executor.submit(() -> { }).get();
            Thread.sleep(25);
        }
        listener.executor.submit(() -> { }).get();
    }

    @Test
    public void triggerIsRegisteredMatchedFiredAndClearedAtSessionEnd() throws Exception {
        ListenerRegistry events = new ListenerRegistry();
        AsyncCampaignLoader loader = new AsyncCampaignLoader(events);
        DelayedTaskScheduler scheduler = new DelayedTaskScheduler();
        AsyncCacheListener listener = cacheListener(events, loader, scheduler);

        listener.onStatus(trigger("purchase"), "c1", 0);
        listener.onStatus(trigger("purchase"), "c2", 0);
        events.notifySessionStart(new JSONObject());
        // A "view" event matches neither trigger, so nothing fires.
        loader.handle(new Event("view"));
        settle(listener, 0);
        assertTrue(fired.isEmpty());

        loader.handle(new Event("purchase"));
        settle(listener, 2);
        assertEquals(Arrays.asList("c1", "c2"), fired.stream().sorted().toList());
        // Both triggers fired and were removed from the cache.
        assertTrue(listener.cache.isEmpty());

        listener.onStatus(trigger("purchase"), "c3", 0);
        // Session stop clears the unfired c3 trigger and also the registered listeners.
        events.notifySessionStop();
        settle(listener, 2);
        assertTrue(listener.cache.isEmpty() && listener.listeners.isEmpty());
        scheduler.close();
    }

    @Test
    public void eventsCountFromTheStartIndexOrFromTheFirstWhenItIsOutOfRange() throws Exception {
        AsyncCacheListener listener = cacheListener(new ListenerRegistry(), new AsyncCampaignLoader(new ListenerRegistry()), new DelayedTaskScheduler());
        // Start index 1 on a two-event list sees only "view", so "after" stays cached. Index 5 is
        // out of range, so counting starts at the first event, "purchase" matches and "beyond"
        // fires.
        listener.onStatus(trigger("purchase"), "after", 1);
        listener.onStatus(trigger("purchase"), "beyond", 5);

        listener.onResult(new ArrayList(Arrays.asList(new Event("purchase"), new Event("view"))));
        settle(listener, 1);

        assertEquals(Arrays.asList("beyond"), fired);
        assertEquals(1, listener.cache.size());
    }
}
