/*
 * Registered by TaskRunnable on the activity content view for safe-zone layouts; on each layout
 * pass it runs a script in the in-app web view and routes the result to ScrollPositionCallback,
 * which moves the container.
 */
package app.inapp;

import android.view.ViewTreeObserver;

/** Listener for global layout changes (keyboard open/close).
 *  Asks the web view for the active input position. */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final InappController inAppView;

    public KeyboardLayoutListener(InappController view) {
        this.inAppView = view;
    }

    @Override
    public void onGlobalLayout() {
        InappController inApp = inAppView;
        try {
            // Does nothing until both the container and the web view exist, so early layout passes
            // are skipped.
            if (inApp.containerLayout == null || inApp.webView == null) return;

            // The script returns -1 when the page defines no getActiveInputPosition function,
            // which ScrollPositionCallback treats as no reported position.
            inApp.webView.evaluateJavascript(
                    "(function() {" +
                            "  if (typeof getActiveInputPosition !== 'function') return -1;" +
                            "  return getActiveInputPosition();" +
                            "})()",
                    new ScrollPositionCallback(inApp));
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

}
