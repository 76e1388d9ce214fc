// Stand-in for CameraX's ImageReaderProxy (an image reader as the camera library sees it), written from its callers.
package impl;

import android.view.Surface;

import androidx.camera.core.e_2;

import java.util.concurrent.Executor;

public interface ImageReaderProxy {
    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy imageReader);
    }

    e_2 acquireLatestImage();

    e_2 acquireNextImage();

    void close();

    int getHeight();

    int getWidth();

    int getFormat();

    int getMaxImages();

    Surface getSurface();

    void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor);

    void clearListener();
}
