// Stand-in for Sentry's FirstDrawDoneListener (runs a callback once a window first draws), written from its callers.
package io.sentry.android.core.internal.util;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import io.sentry.android.core.BuildInfoProvider;

public final class FirstDrawDoneListener {
    private FirstDrawDoneListener() {
    }

    /** registerForNextDraw on the window's decor view: onDraw runs once, after the first draw. */
    public static void b(Window window, Window.Callback callback, Runnable onDraw, BuildInfoProvider buildInfo) {
        View decorView = window.getDecorView();
        decorView.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
            private boolean done;

            @Override
            public void onDraw() {
                if (!done) {
                    done = true;
                    decorView.post(onDraw);
                }
            }
        });
    }
}
