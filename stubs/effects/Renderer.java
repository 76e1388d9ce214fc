// Stand-in for CameraX's OpenGL renderer (its GL thread, input texture and input transform), written from its callers.
package effects;

import camera.TransformInfo;

public class Renderer {
    public volatile boolean initialized;
    /** The thread its GL context is current on. */
    public Thread glThread;
    public int externalTextureId;
    /** The input's latest transformation. */
    public volatile TransformInfo inputTransform;
}
