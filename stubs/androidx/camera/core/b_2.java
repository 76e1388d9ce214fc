// Stand-in for CameraX's ForwardingImageProxy (an image proxy that tells its listeners when it is closed), written from its callers.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;

public class b_2 implements e_2 {
    /** Told when the image is closed. */
    public interface a_2 {
        void b(b_2 image);
    }

    public final e_2 image;
    private final List<a_2> listeners = new ArrayList<>();

    public b_2(e_2 image) {
        this.image = image;
    }

    public void addListener(a_2 listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    @Override
    public void close() {
        image.close();
        List<a_2> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (a_2 listener : copy) {
            listener.b(this);
        }
    }

    @Override
    public ImageInfo f0() {
        return image.f0();
    }
}
