package app.effects;

import app.processing.SurfaceProcessor;

/**
 * A surface processor that renders two camera streams into one output.
 */
public class DualSurfaceProcessor extends SurfaceProcessor {
}
