/*
 * Wraps another frame, handing it to the superclass, and carries its own size, info and crop rect;
 * the crop rect is set and read under the instance lock.
 */
package app.camera;

import android.graphics.Rect;
import android.util.Size;

/**
 * A frame with its own info and crop rect over another frame's pixels.
 */
public final class SettableImageProxy extends androidx.camera.core.b_2 {
    public final Size size;
    public final ImageInfo imageInfo;
    private Rect cropRect;

    public SettableImageProxy(androidx.camera.core.e_2 image, Size size, ImageInfo imageInfo) {
        super(image);
        this.size = size;
        this.imageInfo = imageInfo;
    }

    public synchronized void setCropRect(Rect rect) {
        // Stores a copy, so later changes to the caller's rect don't reach this frame; null clears
        // the crop rect.
        cropRect = rect == null ? null : new Rect(rect);
    }

    public synchronized Rect getCropRect() {
        return cropRect;
    }

    @Override
    public ImageInfo f0() {
        return imageInfo;
    }
}
