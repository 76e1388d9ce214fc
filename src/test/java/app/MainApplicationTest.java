/*
 * Checks that the manifest makes MainApplication the application class, that the launch intent of
 * package app.demo targets MainActivity, and that starting that activity resumes it.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    @Test
    public void startCreatesTheAppFromTheManifestAndResumesTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        // getLaunchIntentForPackage returns null when the package has no launcher activity, which
        // would make the next line throw a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage("app.demo");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        List<Activity> resumed = new ArrayList<>();
        // The callbacks are registered before the activity is built so that its resume is
        // recorded; only onActivityResumed collects anything.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity a) { resumed.add(a); }
            public void onActivityCreated(Activity a, Bundle b) {}
            public void onActivityStarted(Activity a) {}
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            public void onActivityDestroyed(Activity a) {}
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // If no activity was resumed, get(0) throws and the test errors instead of failing an
        // assertion.
        assertSame(activity, resumed.get(0));
    }
}
