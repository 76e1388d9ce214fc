// Stand-in for the camera library's image-release callback (told when a writer's image is released), written from its callers.
package release;

import android.media.ImageWriter;

public interface ReleaseCallback {
    void onImageReleased(ImageWriter writer);
}
