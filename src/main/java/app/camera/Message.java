package app.camera;

import android.view.Surface;

/**
 * What became of a surface request: a result code and the surface.
 */
public final class Message {
    public final int code;
    public final Surface surface;

    public Message(int code, Surface surface) {
        this.code = code;
        this.surface = surface;
    }
}
