/*
 * Adapts a platform ImageReader to the ImageReaderProxy interface, running every call under one
 * lock and wrapping each acquired Image in an AndroidImageProxy. Setting a listener wraps it in an
 * adapter that receives this wrapper and the caller's executor, with reader callbacks coming in on
 * the shared async handler. Clearing the listener removes it from the reader and sets the cleared
 * flag again.
 */
package app.camera;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import androidx.camera.core.AndroidImageProxy;

import impl.ImageReaderProxy;
import utils.AsyncHandler;

import java.util.concurrent.Executor;

public final class ImageReaderWrapper implements ImageReaderProxy {
    /**
     * Guards every call on the reader, so listener changes, image acquisition and close never
     * overlap.
     */
    public final Object lock = new Object();
    public final ImageReader imageReader;
    /**
     * True until a listener is set and true again after clearListener; it is written only while
     * holding the lock.
     */
    public boolean listenerCleared = true;

    public ImageReaderWrapper(ImageReader imageReader) {
        this.imageReader = imageReader;
    }

    @Override
    public final void setOnImageAvailableListener(ImageReaderProxy.OnImageAvailableListener onImageAvailableListener, Executor executor) {
        synchronized (this.lock) {
            this.listenerCleared = false;
            // The reader keeps a single listener, so this replaces any listener set earlier.
            this.imageReader.setOnImageAvailableListener(new OnImageAvailableAdapter(this, executor, onImageAvailableListener), AsyncHandler.getInstance());
        }
    }

    @Override
    public final androidx.camera.core.e_2 acquireLatestImage() {
        synchronized (this.lock) {
            ImageReader imageReader = this.imageReader;
            Image image = null;
            try {
                image = imageReader.acquireLatestImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
            }
            if (image != null) {
                return new AndroidImageProxy(image);
            }
            // Null when no image is available or when the reader context was not initialized.
            return null;
        }
    }

    @Override
    public final int getFormat() {
        int i;
        synchronized (this.lock) {
            i = this.imageReader.getImageFormat();
        }
        return i;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            this.imageReader.close();
        }
    }

    @Override
    public final void clearListener() {
        synchronized (this.lock) {
            this.listenerCleared = true;
            // Passing null for both the listener and the handler detaches the listener from the
            // reader.
            this.imageReader.setOnImageAvailableListener(null, null);
        }
    }

    @Override
    public final int getMaxImages() {
        int i;
        synchronized (this.lock) {
            i = this.imageReader.getMaxImages();
        }
        return i;
    }

    @Override
    public final androidx.camera.core.e_2 acquireNextImage() {
        synchronized (this.lock) {
            ImageReader imageReader = this.imageReader;
            Image image = null;
            try {
                image = imageReader.acquireNextImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
            }
            if (image != null) {
                return new AndroidImageProxy(image);
            }
            return null;
        }
    }

    @Override
    public final int getHeight() {
        int i;
        synchronized (this.lock) {
            i = this.imageReader.getHeight();
        }
        return i;
    }

    @Override
    public final Surface getSurface() {
        Surface surface;
        synchronized (this.lock) {
            surface = this.imageReader.getSurface();
        }
        return surface;
    }

    @Override
    public final int getWidth() {
        int i;
        synchronized (this.lock) {
            i = this.imageReader.getWidth();
        }
        return i;
    }
}
