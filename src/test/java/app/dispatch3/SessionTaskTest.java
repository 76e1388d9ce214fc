/*
 * Checks SessionTask in two roles: as a step that starts an RPC call once the channel future
 * completes, and as a function that opens a camera capture session from a list of surfaces. The
 * RPC case drives the call's listener by hand to finish the response. The camera case opens a
 * Robolectric camera first, then checks how the session's state decides whether opening fails,
 * ends with a CancellationException or proceeds.
 */
package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import app.bridge2.Config;
import app.bridge2.DeferredSurface;
import app.bridge2.Extras;
import app.bridge2.MutableOptions;
import app.bridge2.SessionSetup;
import app.camera2.CaptureSession;
import app.capture.SessionOpener;
import app.capture.SyncCaptureSession;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;

/** An RPC's one message and a capture session opened. */
@RunWith(RobolectricTestRunner.class)
public class SessionTaskTest {
    @Test
    public void rpcSendsItsOneMessageAndTheAnswerFinishesTheResponse() {
        remote.GrpcChannel channel = new remote.GrpcChannel(null, null);
        // The prefix header gives the test something to compare against the call's headers after
        // sending.
        channel.headers.put("google-cloud-resource-prefix", "projects/p/databases/(default)");
        rpc.ChannelHandle.Call call = new rpc.ChannelHandle().newCall(null, null);
        Q5.j_2 response = new Q5.j_2();
        com.google.protobuf.w_2 request = protos.CommitRequestMessage.newBuilder().o();

        // Passing an already completed call future runs the step right away: it sends the single
        // request, requests two messages, half-closes, and the call carries the channel headers.
        new SessionTask(channel, response, request).d(Q5.l_2.e(call));
        assertEquals(List.of(request), call.sent);
        assertEquals(2, call.requested);
        assertTrue(call.halfClosed);
        assertEquals(channel.headers, call.headers);

        ((app.remote.CallListener) call.listener).onMessage("committed");
        ((app.remote.CallListener) call.listener).onClose(null);
        // A message followed by a null close status completes the response with that message.
        assertEquals("committed", response.a.result());
    }

    @Test
    public void captureSessionOpensOnlyOnceItsSurfacesAreReady() throws Exception {
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        CameraDevice[] device = new CameraDevice[1];
        manager.openCamera("0", new CameraDevice.StateCallback() {
            public void onOpened(CameraDevice camera) {
                device[0] = camera;
            }

            public void onDisconnected(CameraDevice camera) {
            }

            public void onError(CameraDevice camera, int error) {
            }
        }, new Handler(Looper.getMainLooper()));
        // Draining the main looper delivers onOpened, which fills device[0] before it is used.
        ShadowLooper.idleMainLooper();

        List<String> told = new ArrayList<>();
        CaptureSession session = new CaptureSession();
        DeferredSurface deferred = new DeferredSurface();
        session.deferredSurfaces = List.of(deferred);
        // A direct executor makes the opener run its work on the calling thread.
        session.opener = new SessionOpener(Runnable::run);
        session.stateCallback = new CaptureSession.Callback() {
            public void onConfigured(SyncCaptureSession opened) {
                told.add("session configured");
            }

            public void onConfigureFailed(SyncCaptureSession opened) {
            }
        };
        SessionSetup setup = new SessionSetup.Builder("0", null, null).build();
        setup.repeatingCaptureConfig = new Config(List.of(), MutableOptions.create(), 1, false, List.of(), false, Extras.EMPTY, null);
        // The output spec names the same deferred surface the session waits on, so apply can map
        // it to the Surface it is given.
        setup.outputConfigs.add(new SessionSetup.OutputSpec(deferred, -1, null));
        setup.sessionStateCallbacks.add(new CameraCaptureSession.StateCallback() {
            public void onConfigured(CameraCaptureSession opened) {
                told.add("camera session configured");
            }

            public void onConfigureFailed(CameraCaptureSession opened) {
            }
        });
        Surface surface = new Surface(new SurfaceTexture(0));

        // In the INITIALIZED state apply fails with IllegalStateException; in the OPENED state it
        // fails with a CancellationException.
        session.state = CaptureSession.State.INITIALIZED;
        assertTrue(failure(new SessionTask(session, setup, device[0]).apply(List.of(surface))) instanceof IllegalStateException);
        session.state = CaptureSession.State.OPENED;
        assertTrue(failure(new SessionTask(session, setup, device[0]).apply(List.of(surface))) instanceof CancellationException);

        // Only GET_SURFACE proceeds: apply moves the state to OPENING and records the given
        // surface for the deferred one before the camera reports back.
        session.state = CaptureSession.State.GET_SURFACE;
        ListenableFuture opened = new SessionTask(session, setup, device[0]).apply(List.of(surface));
        assertEquals(CaptureSession.State.OPENING, session.state);
        assertSame(surface, session.configuredSurfaces.get(deferred));
        // Draining the looper delivers configuration; the session's own callback is told before
        // the callback taken from the setup.
        ShadowLooper.idleMainLooper();

        assertTrue(opened.isDone());
        assertEquals(List.of("session configured", "camera session configured"), told);
    }

    /**
     * Returns the cause of the ExecutionException that get throws, and fails the assertion if get
     * returns normally.
     */
    private static Throwable failure(ListenableFuture future) {
        return assertThrows(ExecutionException.class, future::get).getCause();
    }
}
