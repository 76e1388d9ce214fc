/*
 * Listener that reacts to an event by reading the current state object through its owner and, if
 * one exists, posting a DispatchTask with code 0 on state.y.
 */
package app.camera;

public final class FrameListener implements androidx.camera.core.b_2.a_2 {
    public final androidx.camera.core.c_2.b_2 owner;

    public FrameListener(androidx.camera.core.c_2.b_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void b(androidx.camera.core.b_2 concurrentCamera) {
        androidx.camera.core.c_2 state = owner.d.get();
        // If owner.d holds no value, the event is ignored.
        if (state != null) {
            state.y.execute(new DispatchTask(0, state));
        }
    }
}
