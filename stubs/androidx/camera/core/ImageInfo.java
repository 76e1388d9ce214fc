// Stand-in for CameraX's ImageInfo (what is known of a camera image), written from its callers.
package androidx.camera.core;

import app.bridge2.Extras;

public interface ImageInfo {
    /** The tags the capture request carried. */
    Extras a();

    /** The timestamp. */
    long d();

    /** The flash state. */
    int c();
}
