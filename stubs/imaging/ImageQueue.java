// Stand-in for CameraX's image queue (its listener is handed each image), written from its callers.
package imaging;

import androidx.camera.core.e_2;

public final class ImageQueue {
    private ImageQueue() {
    }

    public interface Listener {
        void onImage(e_2 image);
    }
}
