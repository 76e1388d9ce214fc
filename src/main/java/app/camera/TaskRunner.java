package app.camera;

import android.media.ImageWriter;

import app.credentials.ExecutorHolder;

import exceptions.ErrorEvent;
import exceptions.ResultEvent;

import passwordflow.ExecutorSource;

import release.ReleaseCallback;

import restoreflow.ExecutorOwner;

import service.ServiceOwner;

/**
 * Runnable whose body is chosen by kind. Kind 2 tells a transformation listener its new
 * transformation. Kind 19 tells a release callback that an image of the
 * writer was released; kinds 16, 17, 18 and 21 hand a credential request's error to its
 * controller's callback.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 16:
                ((ExecutorSource) first).callback.onError((ErrorEvent) second);
                return;
            case 17:
                ((ServiceOwner) first).getCallback().onError((ResultEvent) second);
                return;
            case 18:
                ((ExecutorHolder) first).callback.onError((ErrorEvent) second);
                return;
            case 21:
                ((ExecutorOwner) first).callback.onError((ErrorEvent) second);
                return;
            case 2:
                ((camera.FrameData.TransformListener) first).onTransformationInfoUpdate((camera.TransformInfo) second);
                return;
            case 19:
                ((ReleaseCallback) first).onImageReleased((ImageWriter) second);
                return;
            default:
                throw new IllegalStateException("TaskRunner has no kind " + kind);
        }
    }
}
