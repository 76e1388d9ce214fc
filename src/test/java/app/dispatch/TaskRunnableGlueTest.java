/*
 * Exercises TaskRunnable, plus one DispatchingCallback path, where the first constructor argument
 * picks the operation and the remaining arguments are its inputs. Each test builds the
 * collaborators directly, runs the work synchronously, and then asserts on the state those
 * collaborators expose afterwards. The cases cover camera option updates, a stored kit bitmask, a
 * notification permission request, crash recording, a future transform step, a GL surface
 * hand-off, batched request callbacks and two database operations.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.util.Size;

import app.camera2.CaptureControl;
import app.futures.ChainedFuture;
import app.futures.FutureAdapter;
import app.tasks.DispatchingCallback;
import app.tasks2.ClientState;

import attribution.EventLogger;

import camera.FrameData;
import camera.TransformInfo;

import core.AppContext;

import crashlytics.CrashReporter;
import crashlytics.CrashlyticsController;

import io.flutter.plugins.firebase.crashlytics.FlutterError;
import io.flutter.plugins.firebase.firestore.e_2;
import io.flutter.plugins.firebase.firestore.g_2;
import io.flutter.plugins.firebase.firestore.r_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import messaging.MessagingPlugin;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TaskRunnable's glue cases, with the test playing the outside SDK's part. */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnableGlueTest {
    @Test
    public void newCameraOptionsCancelTheWaitingUpdateAndAnActiveControlAppliesThem() throws Exception {
        CaptureControl camera = new CaptureControl();
        ClientState state = camera.camera2Control;
        state.mPendingResults.options.put("CONTROL_AE_LOCK", true);
        // Kind 3 with pending options starts an update, so the future is tagged
        // addCaptureRequestOptions and the state is marked running.
        FutureAdapter.SafeFuture first = FutureAdapter.create(new DispatchingCallback(3, state));
        assertEquals("addCaptureRequestOptions", first.tag);
        assertTrue(state.mRunning);
        // A second update while the first is waiting cancels the first with the new-options
        // message; the control is not initialized yet, so nothing is applied and the second update
        // stays pending.
        FutureAdapter.SafeFuture second = FutureAdapter.create(new DispatchingCallback(3, state));
        ExecutionException canceled = assertThrows(ExecutionException.class, first::get);
        assertEquals("Camera2CameraControl was updated with new options.", canceled.getCause().getMessage());
        assertFalse(second.isDone());
        assertTrue(camera.requestOptions.isEmpty());

        // Once the control is initialized, the next update completes the waiting second future,
        // applies the pending options, and clears both the completer and the running flag.
        state.mInitialized = true;
        FutureAdapter.SafeFuture third = FutureAdapter.create(new DispatchingCallback(3, state));
        assertTrue(second.isDone());
        assertNull(third.get());
        assertEquals(Map.of("CONTROL_AE_LOCK", true), camera.requestOptions);
        assertNull(state.mAttachedStateCompleter);
        assertFalse(state.mRunning);
    }

    @Test
    public void kitsAreLoggedOnlyWhenTheirMaskChanges() {
        Context context = RuntimeEnvironment.getApplication();
        // The stored mask of 6 differs from the value the task computes (0, per the last
        // assertion), so the first run logs the initialize event and stores 0; the second run
        // finds 0 and logs nothing.
        context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putInt("kitsBitmask", 6).commit();
        EventLogger logger = new EventLogger();
        new TaskRunnable(20, context, logger).run();
        new TaskRunnable(20, context, logger).run();
        assertEquals(1, logger.logged.size());
        assertEquals("fb_sdk_initialize", logger.logged.get(0)[0]);
        assertEquals(0, context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).getInt("kitsBitmask", -1));
    }

    @Test
    public void notificationPermissionIsAskedOnlyWhenNotGranted() {
        AppContext.context = RuntimeEnvironment.getApplication();
        MessagingPlugin plugin = new MessagingPlugin();
        Q5.j_2 noActivity = new Q5.j_2();
        // With no activity attached, kind 24 fails the task with an activity error instead of
        // asking for the permission.
        new TaskRunnable(24, plugin, noActivity).run();
        assertEquals("Unable to detect current Android Activity.", noActivity.a.h().getMessage());

        plugin.activity = Robolectric.buildActivity(Activity.class).setup().get();
        Q5.j_2 asked = new Q5.j_2();
        // With an activity but no grant, the task asks and stays incomplete until the permission
        // result arrives; a result of 0 then completes it with status 1.
        new TaskRunnable(24, plugin, asked).run();
        assertFalse(asked.a.m());
        plugin.permissions.onRequestPermissionsResult(new int[] {0});
        assertEquals(1, ((Map) asked.a.i()).get("authorizationStatus"));

        // When the permission is already granted, the task completes at once with status 1.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Q5.j_2 granted = new Q5.j_2();
        new TaskRunnable(24, plugin, granted).run();
        assertEquals(1, ((Map) granted.a.i()).get("authorizationStatus"));
    }

    @Test
    public void aFlutterErrorIsRecordedWithTheCountsOnlyOnceSettingsAreLoaded() {
        CrashlyticsController controller = new CrashlyticsController();
        CrashReporter recorder = new CrashReporter(controller);
        // The recorded counter is set to 3; without a settings provider the run only writes the
        // recorded and dropped counts as internal keys and persists nothing.
        recorder.counters.recorded.set(3);
        new TaskRunnable(17, recorder, new FlutterError("boom")).run();
        assertEquals("3", controller.internalKeys.get("com.crashlytics.on-demand.recorded-exceptions"));
        assertEquals("0", controller.internalKeys.get("com.crashlytics.on-demand.dropped-exceptions"));
        assertTrue(controller.m.persisted.isEmpty());

        // Once settings are loaded, the same run persists the error itself.
        controller.settingsProvider = new settings.SettingsProvider();
        new TaskRunnable(17, recorder, new FlutterError("boom")).run();
        assertEquals("boom", controller.m.persisted.get(0).error.getMessage());
    }

    @Test
    public void aTransformStepRunsUnlessItsSourceWasCancelled() throws Exception {
        futures.BaseFuture source = new futures.BaseFuture();
        ChainedFuture<Object> result = new ChainedFuture<>();
        // Kind 0 runs the transform into the result future when its source holds an ordinary
        // value.
        new TaskRunnable(0, new TransformTask(source, () -> "parsed"), result).run();
        assertEquals("parsed", result.get());

        // A Cancelled marker in the source makes the step cancel its output instead of running the
        // transform.
        source.value = new futures.BaseFuture.Cancelled();
        ChainedFuture<Object> cancelled = new ChainedFuture<>();
        new TaskRunnable(0, new TransformTask(source, () -> "parsed"), cancelled).run();
        assertTrue(cancelled.isCancelled());
    }

    @Test
    public void aCameraSurfaceIsFedToTheGlRendererAndReleasedAfterUse() {
        effects.Renderer renderer = new effects.Renderer();
        // The renderer is marked initialized and owned by the test thread; idling the main looper
        // afterwards runs the work the processor posted to its handler.
        renderer.initialized = true;
        renderer.glThread = Thread.currentThread();
        effects.SurfaceProcessor processor = new effects.SurfaceProcessor(renderer, new Handler(Looper.getMainLooper()));
        FrameData request = new FrameData(new Size(640, 480));
        TransformInfo rotated = new TransformInfo(new Rect(0, 0, 640, 480), 90);
        request.transformInfo = rotated;

        new TaskRunnable(18, processor, request).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(rotated, renderer.inputTransform);
        assertEquals(1, processor.inputCount);

        // Releasing the frame lowers the input count back to 0 and clears the transform listener.
        request.onRelease.accept(request);
        assertEquals(0, processor.inputCount);
        assertNull(request.transformListener);
    }

    @Test
    public void graphRequestCallbacksRunBeforeTheBatchCallbacks() throws Exception {
        List<String> told = new ArrayList<>();
        com.facebook.k batch = new com.facebook.k();
        // The batch callback is registered first, yet the expected order shows that each request
        // callback runs before it.
        batch.d.add(done -> told.add("batch"));
        ArrayList<Pair<Object, Object>> callbacks = new ArrayList<>();
        for (String name : new String[] {"me", "friends"}) {
            com.facebook.h_2.b_2 callback = response -> told.add(name + " " + response.json.optString("id"));
            // Each pair holds a request callback and the response it will receive; the response id
            // equals the request name, which gives entries such as "me me".
            callbacks.add(new Pair<>(callback, new com.facebook.l_2(null, new JSONObject().put("id", name), null)));
        }
        new TaskRunnable(19, callbacks, batch).run();
        assertEquals(List.of("me me", "friends friends", "batch"), told);
    }

    @Test
    public void firestoreInstancesAreTerminatedAndTheNetworkIsEnabled() throws Exception {
        g_2.g_3 app = new g_2.g_3("glue");
        com.google.firebase.firestore.FirebaseFirestore firestore = e_2.a(app);
        e_2 plugin = new e_2();
        // A registered stream handler lets the test check that terminating also clears the
        // plugin's handlers.
        plugin.streamHandlers.put("snapshots/1", new Object());
        Q5.j_2 terminated = new Q5.j_2();
        // Kind 26 terminates the instance, removes it from the static e_2.h map and completes the
        // task.
        new TaskRunnable(26, plugin, terminated).run();
        assertTrue(terminated.a.m());
        assertTrue(firestore.terminated);
        assertFalse(e_2.h.containsKey(firestore));
        assertTrue(plugin.streamHandlers.isEmpty());

        List<Object> replies = new ArrayList<>();
        // Kind 27 enables the network for the app's instance and replies with a one-element list
        // that holds null.
        new TaskRunnable(27, app, new r_2(new ArrayList<>(), replies::add)).run();
        assertTrue(firestore.k_2.b.i.b.h);
        assertEquals(Collections.singletonList(null), replies.get(0));
    }
}
