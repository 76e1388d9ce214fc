package app.processing;

import java.util.Map;

/**
 * Told of each output surface, with the entry it was requested under.
 */
public interface SurfaceOutputHandler {
    void onOutput(SurfaceOutput output, Map.Entry request);
}
