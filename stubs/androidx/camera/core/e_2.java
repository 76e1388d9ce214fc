// Stand-in for CameraX's ImageProxy (an image handed out by the camera, closed once used), written from its callers.
package androidx.camera.core;

public interface e_2 {
    void close();

    /** The image's info: tags, timestamp and flash state. */
    ImageInfo f0();
}
