// Stand-in for CameraX camera2's Camera2CameraImpl (state, debug log, reopen), written from its callers.
package w;

import android.util.Log;

public class w_2 {
    /** The camera's state. */
    public f_2 e = f_2.INITIALIZED;
    /** Opens the camera device. */
    public final Opener i;

    public w_2(Opener opener) {
        this.i = opener;
    }

    public enum f_2 {
        INITIALIZED, OPENING, REOPENING
    }

    public interface Opener {
        void b();
    }

    /** Each use case's attached and active flags. */
    public final K.V0_2 a = new K.V0_2();
    /** The use cases the capture session is configured for. */
    public volatile java.util.List<String> sessionUseCases = java.util.List.of();

    /** updateCaptureSessionConfig: the session is configured for the use cases both attached and active. */
    public void K() {
        java.util.List<String> names = new java.util.ArrayList<>();
        a.b.forEach((name, state) -> {
            if (state.e && state.f) {
                names.add(name);
            }
        });
        sessionUseCases = names;
    }

    /** debugLog. */
    public void u(String message, Throwable error) {
        Log.d("Camera2CameraImpl", message, error);
    }

    /** setState. */
    public void E(f_2 state) {
        e = state;
    }

    /** The camera device's state callback. */
    public static final class e_2 {
        public final w_2 this$0;

        public e_2(w_2 camera) {
            this.this$0 = camera;
        }

        /** The delayed reopen after an error. */
        public static final class a_2 {
            public final e_2 this$1;

            public a_2(e_2 callback) {
                this.this$1 = callback;
            }
        }
    }
}
