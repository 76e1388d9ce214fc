// Stand-in for a CameraX camera2 capture-result listener (waits for a session configuration's result), written from its callers.
package w;

public final class m0_2 {
    public final q0_2 control;
    public final long sessionId;
    public final e0.b_2.a_2 completer;

    public m0_2(q0_2 control, long sessionId, e0.b_2.a_2 completer) {
        this.control = control;
        this.sessionId = sessionId;
        this.completer = completer;
    }
}
