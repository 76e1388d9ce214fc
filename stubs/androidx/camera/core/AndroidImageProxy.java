// Stand-in for CameraX's AndroidImageProxy (an ImageProxy over an android.media.Image), written from its callers.
package androidx.camera.core;

import android.media.Image;

import app.bridge2.Extras;

public final class AndroidImageProxy implements e_2 {
    public final Image image;
    private final ImageInfo info;

    public AndroidImageProxy(Image image) {
        this.image = image;
        long timestamp = image.getTimestamp();
        this.info = new ImageInfo() {
            @Override
            public Extras a() {
                return Extras.EMPTY;
            }

            @Override
            public long d() {
                return timestamp;
            }

            @Override
            public int c() {
                return 0;
            }
        };
    }

    @Override
    public void close() {
        image.close();
    }

    @Override
    public ImageInfo f0() {
        return info;
    }
}
