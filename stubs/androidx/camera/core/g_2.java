// Stand-in for CameraX's image proxy (an image that is closed once used), written from its callers.
package androidx.camera.core;

import android.media.Image;

public final class g_2 {
    public final Image image;

    public g_2(Image image) {
        this.image = image;
    }

    /** Closes the image. */
    public void b() {
        image.close();
    }
}
