// Stand-in for a CameraX camera2 auto-cancel task of a focus request, written from its callers.
package w;

public final class o0_2 implements Runnable {
    public final q0_2 control;
    public final long sequence;

    public o0_2(q0_2 control, long sequence) {
        this.control = control;
        this.sequence = sequence;
    }

    /** Cancels the focus request it was scheduled for, if that is still the current one. */
    @Override
    public void run() {
        if (control.k != sequence) {
            return;
        }
        control.a.b.a.remove(control.n);
        if (control.r != null) {
            control.r.b(new D.n_2.a_2("Cancelled by cancelFocusAndMetering()"));
            control.r = null;
        }
        control.o = q0_2.u;
        control.p = q0_2.u;
        control.q = q0_2.u;
    }
}
