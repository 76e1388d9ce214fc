/*
 * Covers three capture paths. A session error in StillCaptureUseCase aborts and retries the
 * pending capture and then rebuilds the session. ProcessingNode delivers a postview bitmap before
 * the final output. TaskRunnable cases 2 and 3 pass the surface request and the surface result
 * between the preview sides.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import app.bridge2.CaptureConfig;
import app.bridge2.SessionSetup;
import app.bridge2.StreamSettings;
import app.capture.CaptureQueue;
import app.capture.PendingCapture;

import capture.ProcessingNode;
import capture.ProcessingRequest;
import capture.RequestCallback;
import capture.TakePictureRequest;
import capturecore.CaptureOutput;
import packets.Packet;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CapturePipelineTest {
    @Test
    public void aSessionErrorAbortsAndRetriesTheCaptureAndRebuildsTheSession() throws Exception {
        StillCaptureUseCase useCase = new StillCaptureUseCase("0");
        useCase.camera = new Object();
        useCase.currentConfig = new CaptureConfig(1);
        useCase.streamSettings = new StreamSettings(new Size(640, 480));
        // The session comes from the use case's own builder, so failing it reaches the use case's
        // error handling.
        SessionSetup session = useCase.createSessionBuilder("0", (CaptureConfig) useCase.currentConfig, useCase.streamSettings).build();
        CaptureQueue queue = (CaptureQueue) useCase.requestQueue;
        Object request = new Object();
        queue.requests.add(request);
        // processNext starts the queued request, making it the current capture and recording it
        // once in started.
        queue.processNext();
        PendingCapture aborted = queue.current;

        // The camera reports the session failed.
        session.fail(SessionSetup.Event.SESSION_ERROR_SURFACE_NEEDS_RESET);

        // After the error, the pending capture is marked aborted, its future is cancelled and its
        // resolver fails with the silent-abort message. The queue starts the same request again,
        // so started holds it twice. The pipeline is reset once, the session is rebuilt once, and
        // the builder's config becomes the current config.
        assertTrue(aborted.aborted);
        assertTrue(aborted.captureFuture.isCancelled());
        ExecutionException failure = assertThrows(ExecutionException.class, aborted.captureResolver.future::get);
        assertEquals("The request is aborted silently and retried.", failure.getCause().getMessage());
        assertEquals(List.of(request, request), queue.started);
        assertEquals(1, useCase.pipelineResets);
        assertEquals(1, useCase.resetCount);
        assertEquals(1, useCase.sessionConfigs.size());
        assertSame(useCase.sessionBuilder.config, useCase.currentConfig);
    }

    @Test
    public void aProcessedCaptureGivesItsPostviewAndFinalResult() {
        TakePictureRequest takePicture = new TakePictureRequest(Runnable::run);
        RequestCallback callback = new RequestCallback(takePicture);
        ProcessingRequest request = new ProcessingRequest(callback);
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // The first function wraps the input image in a Packet tagged 256, and the second turns
        // the packet into the postview bitmap.
        ProcessingNode node = new ProcessingNode(input -> new Packet(input, 256), packet -> bitmap);
        ImageAnalysisTest.Frame image = new ImageAnalysisTest.Frame();

        new TaskRunnable(10, node, new ProcessingNode.InputPacket(request, image)).run();
        // The postview reaches the callback through the main looper, so the looper must be idled
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(bitmap, callback.postview);

        callback.capture.set(null);
        CaptureOutput output = new CaptureOutput();
        // Case 11 hands the output to the TakePictureRequest and marks the callback complete.
        new TaskRunnable(11, request, output).run();
        assertTrue(callback.complete);
        assertSame(output, takePicture.result);
    }

    @Test
    public void thePreviewHandshakeHandsOverTheSurface() {
        List<Object> got = new ArrayList<>();
        SurfaceRequest surfaceRequest = new SurfaceRequest();
        PreviewSurfaceProvider provider = got::add;
        // Case 2 gives the surface request to the provider. Case 3 wraps the surface in a Message
        // with code 2 for the result listener.
        new TaskRunnable(2, provider, surfaceRequest).run();
        Surface surface = new Surface(new android.graphics.SurfaceTexture(0));
        functions.Consumer<Message> resultListener = got::add;
        new TaskRunnable(3, resultListener, surface).run();

        assertSame(surfaceRequest, got.get(0));
        Message result = (Message) got.get(1);
        assertEquals(2, result.code);
        assertSame(surface, result.surface);
    }
}
