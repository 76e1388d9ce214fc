/*
 * Runs numbered cases of DispatchTask and TaskRunnable directly against their hosts. Case 2 with
 * FirebaseMessaging saves the proxy setting, and case 6 deletes the token and answers the response
 * callback. Case 15 hands a provider to OptionalProvider, and case 19 releases a RefCounter. Each
 * of those last two fails with IllegalStateException when repeated.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;
import android.util.Size;

import app.bridge.ProxySettings;
import app.refcount.RefCounter;

import com.google.firebase.messaging.FirebaseMessaging;

import components.OptionalProvider;
import inject.ComponentProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraGlueTest {
    @Test
    public void messagingInitKeepsTheProxySettingAndTokenDeleteAnswers() {
        Context context = RuntimeEnvironment.getApplication();
        FirebaseMessaging messaging = new FirebaseMessaging(new A6.f_2("app"), context, new FirebaseMessaging.Registration(true), new FirebaseMessaging.Metadata("1"), "app");
        messaging.proxyNotificationEnabled = true;
        messaging.b = new iid.InstanceId("token");
        List<Object> answers = new ArrayList<>();

        // Case 2 must write messaging's proxyNotificationEnabled value into ProxySettings'
        // preferences and mark the proxied data as handled. Case 6 must clear the instance token
        // and report success.
        new DispatchTask(2, messaging).run();
        new TaskRunnable(6, messaging, new tasks.ResponseCallback() {
            public void onSuccess(Object result) {
                answers.add("done");
            }

            public void onError(Throwable error) {
                answers.add(error);
            }
        }).run();

        assertTrue(context.getSharedPreferences(ProxySettings.PREFS, Context.MODE_PRIVATE).getBoolean(ProxySettings.KEY, false));
        assertTrue(messaging.proxiedDataHandled);
        assertNull(messaging.b.token);
        // Only "done" appears, so the delete reached onSuccess and never onError.
        assertEquals(List.of("done"), answers);
    }

    @Test
    public void smallTasksKeepTheirRules() {
        List<ComponentProvider> handed = new ArrayList<>();
        OptionalProvider optional = new OptionalProvider();
        optional.whenAvailable(handed::add);
        ComponentProvider provided = () -> "component";
        // The first run hands provided to the consumer waiting in whenAvailable. A second
        // hand-over throws, so the provider can be set only once.
        new TaskRunnable(15, optional, provided).run();
        assertSame(provided, handed.get(0));
        assertThrows(IllegalStateException.class, () -> new TaskRunnable(15, optional, provided).run());

        List<String> released = new ArrayList<>();
        // The counter starts at 1, so one run of case 19 brings it to zero and runs the release
        // action. A further run throws instead of releasing twice.
        RefCounter counter = new RefCounter(1, () -> released.add("released"));
        new DispatchTask(19, counter).run();
        assertEquals(List.of("released"), released);
        assertThrows(IllegalStateException.class, () -> new DispatchTask(19, counter).run());
    }

    @Test
    public void surfaceSpecsOfTheSameSurfaceAreEqual() {
        SurfaceSpec spec = new SurfaceSpec(new Size(640, 480), new Rect(0, 0, 640, 480), 90);
        assertEquals(spec, spec);
        // Set.contains needs equals and hashCode to agree for two separately built specs with the
        // same size, crop rectangle and rotation.
        assertTrue(Set.of(spec).contains(new SurfaceSpec(new Size(640, 480), new Rect(0, 0, 640, 480), 90)));
    }
}
