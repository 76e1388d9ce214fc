package io.sentry.android.ndk;

import static org.junit.Assert.assertEquals;

import app.core.TaskRunnable;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tags and extras the scope sets reach the native scope, and its removals take them out again. */
@RunWith(RobolectricTestRunner.class)
public class NdkScopeObserverTest {
    @Test
    public void removedTagsAndExtrasLeaveTheNativeScope() {
        NdkScopeObserver observer = new NdkScopeObserver();
        new TaskRunnable(observer, "env", "prod", 9).run();
        new TaskRunnable(observer, "build", "41", 9).run();
        new TaskRunnable(observer, "user", "ann", 9).run();
        new ScopeValueRemover(observer, "env", 0).run();
        new ScopeValueRemover(observer, "build", 1).run();
        assertEquals(Map.of("user", "ann"), observer.values);
    }
}
