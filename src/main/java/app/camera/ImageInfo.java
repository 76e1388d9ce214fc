/*
 * Immutable info for one analysed frame. a(), d() and c() return its tags, timestamp and flash
 * state, while rotationDegrees and matrix are read from their fields.
 */
package app.camera;

import android.graphics.Matrix;

import app.bridge2.Extras;

/**
 * What is known of an analysed frame.
 */
public final class ImageInfo implements androidx.camera.core.ImageInfo {
    public final Extras tags;
    public final long timestamp;
    public final int rotationDegrees;
    /**
     * The matrix is kept by reference, not copied.
     */
    public final Matrix matrix;
    public final int flashState;

    public ImageInfo(Extras tags, long timestamp, int rotationDegrees, Matrix matrix, int flashState) {
        this.tags = tags;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.matrix = matrix;
        this.flashState = flashState;
    }

    @Override
    public Extras a() {
        return tags;
    }

    @Override
    public long d() {
        return timestamp;
    }

    @Override
    public int c() {
        return flashState;
    }
}
