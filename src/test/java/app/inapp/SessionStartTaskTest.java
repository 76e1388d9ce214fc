package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.TestBackEnd;
import com.useinsider.insider.a_2;
import com.useinsider.insider.c_2;
import org.junit.Test;

/** Started while the app is already in the foreground, the SDK counts the activity on screen. */
public class SessionStartTaskTest extends TestBackEnd {
    @Test
    public void aLateStartCountsTheActivityAlreadyOnScreen() {
        c_2 core = a_2.f.a;
        core.y.set(0);
        ProcessLifecycleOwner.i.f.c = Lifecycle.State.RESUMED;
        new SessionStartTask(core, 1).run();
        assertTrue(ProcessLifecycleOwner.i.f.observers.contains(core.L));
        assertEquals(1, core.y.get());
    }
}
