// Stand-in for a CameraX camera2 capture-result listener of a focus request, written from its callers.
package w;

public final class n0_2 {
    public final q0_2 control;
    /** Whether the camera focuses in AF auto mode. */
    public final boolean afAutoMode;
    /** The session configuration whose results it waits for. */
    public final long sessionUpdateId;

    public n0_2(q0_2 control, boolean afAutoMode, long sessionUpdateId) {
        this.control = control;
        this.afAutoMode = afAutoMode;
        this.sessionUpdateId = sessionUpdateId;
    }
}
