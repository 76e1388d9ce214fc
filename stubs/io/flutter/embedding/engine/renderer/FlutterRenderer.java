// Stand-in for Flutter's FlutterRenderer (its image-texture entry), written from its callers.
package io.flutter.embedding.engine.renderer;

public class FlutterRenderer {
    /** A texture entry of the renderer. */
    public static final class e_2 {
    }
}
