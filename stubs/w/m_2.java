// Stand-in for CameraX camera2's Camera2CameraControlImpl (capture-result listeners, session config), written from its callers.
package w;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class m_2 {
    /** The camera's capture-result callbacks. */
    public final Callbacks b = new Callbacks();
    private long sessionConfigId;

    /** updateSessionConfigSynchronous: the id of the session configuration now in use. */
    public long z() {
        return ++sessionConfigId;
    }

    /** addCaptureResultListener. */
    public void n(Object listener) {
        b.a.add(listener);
    }

    public static final class Callbacks {
        public final Set<Object> a = new CopyOnWriteArraySet<>();
    }
}
