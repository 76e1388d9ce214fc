/*
 * Times DelayedTaskScheduler against the wall clock. Each test schedules TaskRunnables that record
 * a name in ran, sleeps, and then checks what ran and when. It also checks what replacing,
 * cancelling, clearing and pausing remove. Each test closes its scheduler at the end.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.tasks.TaskRunnable;
import flags.SwitchState;

@RunWith(RobolectricTestRunner.class)
public class DelayedTaskSchedulerTest {
    /**
     * Names are added from whatever thread runs a task, so the list has to tolerate concurrent
     * writes.
     */
    private final List<String> ran = new CopyOnWriteArrayList<>();

    /** A campaign task as the SDK hands one over: a TaskRunnable (kind 7 runs its first action). */
    private TaskRunnable task(String name) {
        SwitchState on = new SwitchState();
        on.active = true;
        // If the second action ever ran, "other" would appear in ran and break the equality
        // checks.
        return new TaskRunnable(on, (Runnable) () -> ran.add(name), (Runnable) () -> ran.add("other"), 7);
    }

    @Test
    public void eventSchedulesItsCampaignWhichFiresAfterItsDelay() throws Exception {
        DelayedTaskScheduler scheduler = new DelayedTaskScheduler();
        long start = System.nanoTime();
        scheduler.schedule("c1", task("c1"), 300);
        assertTrue(scheduler.isScheduled("c1"));
        Thread.sleep(100);
        // At 100 ms, the 300 ms task must not have run yet.
        assertTrue(ran.isEmpty());
        // The poll is capped at five seconds, so a task that never runs fails the assertion
        // instead of hanging the test.
        while (scheduler.isScheduled("c1") && System.nanoTime() - start < 5_000_000_000L) {
            Thread.sleep(10);
        }
        assertEquals(List.of("c1"), ran);
        // The elapsed nanoseconds are divided down to milliseconds; at least the 300 ms delay must
        // have passed.
        assertTrue((System.nanoTime() - start) / 1_000_000 >= 300);
        scheduler.close();
    }

    @Test
    public void secondEventForAKeyReplacesTheFirst() throws Exception {
        DelayedTaskScheduler scheduler = new DelayedTaskScheduler();
        scheduler.schedule("c1", task("first"), 150);
        // The same key replaces the first task, so within 500 ms only "second" runs.
        scheduler.schedule("c1", task("second"), 150);
        Thread.sleep(500);
        assertEquals(List.of("second"), ran);
        scheduler.close();
    }

    @Test
    public void cancelAndClearDropScheduledCampaigns() throws Exception {
        DelayedTaskScheduler scheduler = new DelayedTaskScheduler();
        scheduler.schedule("c1", task("c1"), 150);
        scheduler.schedule("c2", task("c2"), 150);
        scheduler.schedule("c3", task("c3"), 150);
        scheduler.cancel("c1");
        assertFalse(scheduler.isScheduled("c1"));
        scheduler.clear();
        // clear empties the task map, and 400 ms is past the 150 ms delay, so nothing ran.
        assertTrue(scheduler.tasks.isEmpty());
        Thread.sleep(400);
        assertTrue(ran.isEmpty());
        scheduler.close();
    }

    @Test
    public void pausedHandlerDropsEventsAndAPauseChangeClearsScheduledOnes() {
        CampaignLoaderTest.PauseControl control = new CampaignLoaderTest.PauseControl();
        PausableInappHandler handler = new PausableInappHandler(new DelayedTaskScheduler(), control);
        control.paused = true;
        // While paused, the schedule call is dropped rather than queued.
        handler.schedule("c1", task("c1"), 60_000);
        assertFalse(handler.isScheduled("c1"));
        control.paused = false;
        handler.schedule("c1", task("c1"), 60_000);
        assertTrue(handler.isScheduled("c1"));
        // Going through set, instead of assigning paused directly, also unschedules the task
        // already queued.
        control.set(true);
        assertFalse(handler.isScheduled("c1"));
        handler.scheduler.close();
    }
}
