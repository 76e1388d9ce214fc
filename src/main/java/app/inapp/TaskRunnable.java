/*
 * Runs one of two deferred tasks chosen by kind: 0 builds and shows an in-app web view from an
 * InappController, and any other kind updates a camera control request. What first, second and
 * flag mean depends on kind, and each is cast without checking, so callers must pass matching
 * types.
 */
package app.inapp;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public final class TaskRunnable implements Runnable {

    public final int kind;

    public final Object      first;
    public final Object      second;
    public final boolean     flag;

    public TaskRunnable(int kind, Object first, Object second, boolean flag) {
        this.kind   = kind;
        this.first  = first;
        this.flag   = flag;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            // shows the in-app web view
            case 0 -> {
                InappController controller = (InappController) first;
                boolean flag = this.flag;
                String text = (String) second;

                try {
                    // Nothing is built unless the container is attached; otherwise the task ends
                    // without showing anything.
                    if (controller.isContainerAttached()) {
                        // bottomOffset is computed from decorView before the layout is built, and
                        // ScrollPositionCallback subtracts it when no input position is reported.
                        controller.bottomOffset = com.useinsider.insider.h_2.c(controller.decorView);
                        controller.createInflatedLayout();

                        // The params are created before setupWebView receives them, with the close
                        // button set up in between.
                        FrameLayout.LayoutParams params = controller.createLayoutParams();
                        controller.setupCloseButton();

                        try {
                            // Only safe-zone layouts get the keyboard listener; a failure here is
                            // reported without stopping the web view setup below.
                            if (InappController.isSafeZoneLayout(controller.template.layout)) {
                                Activity activity = controller.activity;
                                if (activity != null) {
                                    View content = activity.findViewById(android.R.id.content);
                                    // anchorView is assigned even when no content view is found,
                                    // in which case no listener is added.
                                    controller.anchorView = content;
                                    if (content != null) {
                                        controller.keyboardLayoutListener = new KeyboardLayoutListener(controller);
                                        content.getViewTreeObserver().addOnGlobalLayoutListener(controller.keyboardLayoutListener);
                                    }
                                }
                            }
                        } catch (Exception e) { com.useinsider.insider.a_2.f.K(e); }

                        // InappActionListener receives the controller together with this task's
                        // flag and text.
                        controller.setupWebView(params, new InappActionListener(controller, flag, text));
                    }
                } catch (Exception e) { com.useinsider.insider.a_2.f.K(e); }
            }

            // camera control request
            default -> {
                w.q0_2 control = (w.q0_2) first;
                boolean flag = this.flag;
                e0.b_2.a_2 completer = (e0.b_2.a_2) second;
                w.m_2 cameraControl = control.a;
                w.m0_2 previous = control.t;
                // The earlier listener t is removed first, and s takes the new flag even when the
                // camera turns out to be inactive.
                cameraControl.b.a.remove(previous);
                control.s = flag;
                if (!control.d) {
                    // When d is false the completer fails and no new listener is made, so t still
                    // refers to the removed listener.
                    completer.b(new D.n_2.a_2("Camera is not active."));
                } else {
                    long sessionId = control.a.z();
                    // The new listener carries the session id from z() and the completer, and is
                    // kept in t so the next request can remove it.
                    w.m0_2 listener = control.t = new w.m0_2(control, sessionId, completer);
                    control.a.n(listener);
                }
            }
        }
    }
}
