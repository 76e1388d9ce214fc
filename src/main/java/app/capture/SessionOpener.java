package app.capture;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import app.params.OutputConfig;
import app.params.SessionParams;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Opens capture sessions on the camera; the future of an open is done once the session is
 * configured.
 */
public final class SessionOpener {
    public final Executor executor;
    /** Told when the session being opened is configured. */
    public SyncCaptureSession.StateCallback sessionCallback;
    SettableFuture<Void> opened;

    public SessionOpener(Executor executor) {
        this.executor = executor;
    }

    /** Asks the camera for a session on the outputs' surfaces; surfaces are the ones they came from. */
    public ListenableFuture<Void> openCaptureSession(CameraDevice device, SessionParams params, List surfaces) {
        opened = SettableFuture.create();
        List<Surface> outputs = new ArrayList<>();
        for (OutputConfig output : params.impl.outputs) {
            outputs.addAll(output.impl.surfaces);
        }
        try {
            device.createCaptureSession(outputs, params.impl.stateCallback, new Handler(Looper.getMainLooper()));
        } catch (CameraAccessException e) {
            return Futures.immediateFailedFuture(e);
        }
        return opened;
    }
}
