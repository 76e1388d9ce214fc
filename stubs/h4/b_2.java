// Stand-in for a CameraX camera2 timeout task of a focus request, written from its callers.
package h4;

public final class b_2 implements Runnable {
    public final w.q0_2 control;
    public final long sequence;

    public b_2(w.q0_2 control, long sequence) {
        this.control = control;
        this.sequence = sequence;
    }

    /** The request it was scheduled for, if still current and pending, ends unfocused. */
    @Override
    public void run() {
        if (control.k == sequence && control.r != null) {
            control.r.a(new m5.a_2(false));
            control.r = null;
        }
    }
}
