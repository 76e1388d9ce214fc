/*
 * Turns the script result into a pixel offset from the web view's top, compares the resulting
 * screen y with the visible bottom of the anchor view, and moves the container up only while the
 * keyboard is open. When the keyboard is closed, the translation resets to 0.
 */
package app.inapp;

import android.view.View;
import android.webkit.ValueCallback;

/** Receives the active input position from the web view and shifts the container
 *  so the input stays above the keyboard. */
public final class ScrollPositionCallback implements ValueCallback {

    public final InappController inAppView;

    public ScrollPositionCallback(InappController view) {
        this.inAppView = view;
    }

    @Override
    public void onReceiveValue(Object value) {
        InappController inApp = inAppView;
        String result = (String) value;
        try {
            View webView = inApp.webView;
            // offset stays -1 if the web view is null or the computation below throws.
            float offset = -1;
            if (webView != null) {
                try {
                    float parsed;
                    try {
                        // The value arrives as JSON text, so quotes are stripped before parsing;
                        // unparsable text counts as -1.
                        parsed = Float.parseFloat(result.replace("\"", ""));
                    } catch (Exception e) {
                        com.useinsider.insider.a_2.f.K(e);
                        parsed = -1;
                    }
                    // -1: no input position reported
                    offset = parsed == -1 ? webView.getBottom() - inApp.bottomOffset : inApp.dpToPx(parsed);
                } catch (Exception e) {
                    com.useinsider.insider.a_2.f.K(e);
                }
            }

            int[] loc = new int[2];
            inApp.webView.getLocationOnScreen(loc);

            int wTop = loc[1];
            int wBot = wTop + inApp.webView.getHeight();

            // Screen y of the input: for example, wTop 200 and offset 900 give bottomY 1100.
            int bottomY = (int) (wTop + offset);

            int vh = inApp.getVisibleBottomY(inApp.anchorView);
            if (inApp.isKeyboardOpen(inApp.anchorView, inApp.webView)) {
                // The shift raises the whole web view bottom to vh, not just the input: with wTop
                // 200, height 1000 and vh 1000, wBot is 1200 and the translation is -200. If
                // bottomY is at or above vh, the earlier translation is kept.
                if (bottomY > vh) {
                    inApp.containerLayout.setTranslationY(-(wBot - vh));
                }
            } else {
                inApp.containerLayout.setTranslationY(0);
            }

            inApp.logWebViewPosition(inApp.webView, wTop, wBot, offset, bottomY, vh);
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }
}
