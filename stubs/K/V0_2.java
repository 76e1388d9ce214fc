// Stand-in for CameraX's UseCaseAttachState (each use case's attached and active flags), written from its callers.
package K;

import java.util.LinkedHashMap;

public class V0_2 {
    /** The use cases, by name. */
    public final LinkedHashMap<String, a_2> b = new LinkedHashMap<>();

    /** One use case's state. */
    public static class a_2 {
        /** Attached to the camera. */
        public boolean e;
        /** Active (streaming). */
        public boolean f;
    }
}
