// Stand-in for a CameraX camera2 control (a flag with a pending request on the camera control), written from its callers.
package w;

public class q0_2 {
    /** The camera control the requests go through. */
    public final m_2 a;
    /** Whether the camera is active. */
    public boolean d;
    /** The requested flag. */
    public boolean s;
    /** The listener waiting for the current request's capture result. */
    public m0_2 t;

    public q0_2(m_2 control) {
        this.a = control;
    }
}
