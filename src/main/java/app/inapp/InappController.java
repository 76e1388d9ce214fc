/*
 * Runs one in-app message: it reads layout and styling from the campaign JSON, overlays a
 * FrameLayout holding a WebView and a close button on the activity's decor view, loads the
 * template page and acts on the messages the page sends back. The constructor parses the template,
 * and show checks the activity and posts a delayed TaskRunnable on the decor view. setupWebView
 * and startInapp use the views createInflatedLayout builds, so it must run before them. Page
 * messages enter through handleWebViewMessage and processAction and answers leave through
 * sendCallbackToWebView. reinitialize hides with an animation, while closeInapp tears down at once
 * through destroyObjects.
 */
package app.inapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.PaintDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.useinsider.insider.InsiderInappActivity;

import java.net.URLDecoder;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registered as the close button's click listener in setupCloseButton. Of the AnimationListener
 * methods only onAnimationEnd does work, and only once isShown has been cleared. Instance state
 * such as isShown, webViewSize and impressionSent is read and written across many of the methods
 * below, alongside static flags in SdkState and InAppState and the shared ShakeDetector.instance.
 */
public final class InappController implements Animation.AnimationListener, View.OnClickListener{

    /**
     * Message kinds pushed to the page; getCode becomes the first argument of the
     * sdkCallbackMethod call built in sendCallbackToWebView, so changing a code changes what the
     * page receives.
     */
    public enum JsEventType {
        Product(0),
        DeviceAttributes(1),
        KeyboardListener(2),
        ShakeDetect(3);

        private final int code;
        JsEventType(int code) { this.code = code; }
        public final int getCode() { return code; }
    }

    /**
     * Plain holder of one campaign's settings. delaySeconds becomes timeoutMs, campaignData feeds
     * the template parse, eventFilter is read in this class only by isProductDetailPageView, and
     * triggerName decides in show whether the one-display limit applies.
     */
    public static final class InappConfig {
        public int inappId;
        public int variantId;
        public int delaySeconds;
        public int priority;
        public JSONObject eventFilter;
        public JSONObject campaignData;
        public boolean ignoreBlocking;
        public String triggerName;
    }

    // --- fields ---
    public InappConfig config;
    /**
     * Copied from config; when true, startInapp still shows while SdkState.notificationsEnabled is
     * false, and handleWebViewMessage still processes messages.
     */
    public boolean ignoreBlocking;
    /**
     * Parsed campaign JSON plus its optional layout; the layout stays null when template_layout is
     * absent or fails to parse, and adjustTemplate can replace it later.
     */
    public JsonConfig template;
    /**
     * Template type from the JSON's integer "type" key, or -1 when it cannot be read; show treats
     * -1 as the control group and closes without rendering anything.
     */
    public int type;
    public int fixedWidth;
    /**
     * Parameter maps of each impression that logImpression records, including any click_logs
     * gathered before it.
     */
    public final ArrayList impressionLogs = new java.util.ArrayList();
    /**
     * Question and answer entries appended by the survey action in arrival order; buildSurveyJson
     * turns each into one JSON object.
     */
    public final ArrayList surveyAnswers = new java.util.ArrayList();
    /**
     * Decor view of the activity passed to show. Sizing, margins, bar heights and the delayed
     * TaskRunnable all depend on it, and destroyObjects clears it.
     */
    public android.view.ViewGroup decorView;
    public InAppWebView webView;
    public android.app.Activity activity;
    /**
     * Set by startInapp and cleared by closeInapp and reinitialize. onClick and keyboard hiding
     * act only while it is set, and onAnimationEnd acts only once it is cleared.
     */
    public boolean isShown;
    /**
     * Callback passed to reinitialize, kept for the hide path.
     */
    public Callback dismissListener;
    /**
     * Incremented in show's control-group branch; once positive it blocks further non-event shows
     * when checkImpression is set, and it enables buildSurveyJson.
     */
    public int impressionCount = 0;
    /**
     * Reported as dismiss_type when the impression is logged. It starts at 5, the value onClick
     * also sets, and is overwritten by show (8 for the control group) and by page messages.
     */
    public int dismissType = 5;
    public android.widget.FrameLayout containerLayout;
    /**
     * Added to the bottom margin of bottom-row layouts in arrangeMargins; starts at 0.
     */
    public int bottomOffset = 0;
    public android.widget.FrameLayout innerLayout;
    /**
     * Display delay in milliseconds, set to delaySeconds × 1000.
     */
    public int timeoutMs = 0;
    /** How long the show and hide animations run, in ms; it replaces the animation resource's own. */
    public long animationDuration = 500L;
    /**
     * Holds the TaskRunnable that show posts on the decor view, so destroyObjects can cancel it if
     * teardown comes before it runs.
     */
    public TaskRunnable hideRunnable = null;
    public android.widget.TextView closeButton;
    public android.view.View anchorView;
    /**
     * Global layout listener attached to anchorView; destroyObjects removes it only when both are
     * set.
     */
    public KeyboardLayoutListener keyboardLayoutListener;
    /**
     * Result of calculateSize: [0] view width, [1] view height, [2] decor width, [3] decor height,
     * all in pixels. Index 2 is the base for the close-button size and the corner radius, so it
     * must be filled before setupCloseButton and setupWebView.
     */
    public int[] webViewSize = { 0, 0, 0, 0 };
    /**
     * True when the template sets ignoreSafeZone to true; the container then fills its parent with
     * no computed size or margins, and restoreSystemUi may restore the bars on close.
     */
    public boolean ignoreSafeZone = false;
    /**
     * Whether the host window already had FLAG_FULLSCREEN when show ran; restoreSystemUi skips its
     * work then, so it never clears a flag the app set itself.
     */
    public boolean hasFullscreenFlag = false;
    /**
     * Guards logImpression so one show sends at most one inapp_seen event; show resets it.
     */
    public boolean impressionSent = false;
    /**
     * Click data from send_click_data messages, each stamped with a timestamp; logImpression moves
     * it into the impression record and starts a fresh array.
     */
    public JSONArray clickLogs = new JSONArray();

    // --- constructor ---
    public InappController(InappConfig config) {
        // Each parse step has its own catch, so one bad key does not lose the others; an exception
        // outside them, such as a null config, leaves the remaining fields at their defaults.
        // safeZoneIgnored becomes true only when ignoreSafeZone exists and reads as boolean true;
        // a non-boolean value throws inside the inner try and leaves it false.
        boolean safeZoneIgnored = false;
        try {
            this.config = config;
            this.ignoreBlocking = config.ignoreBlocking;
            JSONObject campaignData = config.campaignData;
            JsonConfig jsonConfig = new JsonConfig();
            jsonConfig.layout = null;
            try {
                jsonConfig.json = campaignData;
                // Without template_layout the layout stays null, and the sizing helpers fall back
                // through their catch blocks or return false.
                if (campaignData.has("template_layout")) {
                    JSONObject layoutJson = campaignData.getJSONObject("template_layout");
                    jsonConfig.layout = new JsonConfig.LayoutParams(layoutJson);
                }
            } catch (Exception e) {
                com.useinsider.insider.a_2.f.K(e);
            }
            this.template = jsonConfig;
            // Example: delaySeconds 2 gives timeoutMs 2000; a missing or zero delay gives 0.
            this.timeoutMs = this.config.delaySeconds * 1000;
            int type;
            try {
                type = template.json.getInt("type");
            } catch (Exception ignored) {
                type = -1;
            }
            this.type = type;
            if (template.hasKey("ignoreSafeZone")) {
                JSONObject tpl = template.json;
                boolean val = false;
                try {
                    if (tpl.has("ignoreSafeZone")) {
                        val = tpl.getBoolean("ignoreSafeZone");
                    }
                } catch (Exception e) {
                    com.useinsider.insider.a_2.f.K(e);
                }
                if (val) safeZoneIgnored = true;
            }
            this.ignoreSafeZone = safeZoneIgnored;
            this.fixedWidth = 400;
            this.clickLogs = new JSONArray();
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    // --- methods ---
    public static boolean isSafeZoneLayout(JsonConfig.LayoutParams params) {
        // Returns true for positions 3 through 8, the centre and bottom rows of applyGravity's
        // grid, and false for the top row 0–2, any other number, or a null layout. Traced: 6 and 7
        // return at the first test, 8 skips the inner test and reaches return true, 3 and 5 reach
        // the same line, and 4 is answered by pos == 4.
        try {
            if (params != null) {
                int pos = params.position;
                if (pos == 6 || pos == 7) {
                    return true;
                }
                if (pos != 8) {
                    if (pos != 3 && pos != 5) {
                        return pos == 4;
                    }
                }
                return true;
            }
            return false;
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
            return false;
        }
    }

    /**
     * Full screen means 100 percent in both directions with neither pixel size set; any pixel
     * size, even at 100 percent, makes it a sized layout. A null argument throws inside the try
     * and yields false.
     */
    public static boolean isFullScreenLayout(JsonConfig.LayoutParams params) {
        try {
            return params.width == 100.0F &&
                    params.height == 100.0F &&
                    params.heightInPx == 0.0F &&
                    params.widthInPx == 0.0F;
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
            return false;
        }
    }

    /**
     * Needs containerLayout from createInflatedLayout; without it only a failure reason is logged.
     * When notifications are disabled the block is logged, and unless ignoreBlocking is set
     * a_2.f.H receives both ids and the show stops. Otherwise isShown is set before the show
     * animation is queued, so message handling and onClick already see the message as visible.
     */
    public static void startInapp(InappController controller) {
        boolean ignoreBlocking = controller.ignoreBlocking;
        InappConfig config = controller.config;
        try {
            if (controller.containerLayout != null) {
                if (!SdkState.notificationsEnabled) {
                    RemoteLogger.log("inapp", "Inapp blocked in startInapp",
                            new JSONObject()
                                    .put("ignore_inapp_blocking", ignoreBlocking)
                                    .put("inapp_id", config.inappId)
                                    .put("variant_id", config.variantId)
                                    .toString(),
                            "Inapp-startInapp");
                    if (!ignoreBlocking) {
                        com.useinsider.insider.a_2.f.H(config.inappId, config.variantId);
                        return;
                    }
                }
                controller.isShown = true;
                // animation resource id, visibility
                controller.runInBackground(2130771993, View.VISIBLE);
                RemoteLogger.logWithData("inapp", InAppFailureReason.TEMPLATE_ADDED_TO_DECORVIEW_SUCCESSFULLY.getMessage(), "Inapp-startInapp",
                        new JSONObject()
                                .put("inapp_id", config.inappId)
                                .put("variant_id", config.variantId)
                                .put("width", controller.containerLayout.getWidth())
                                .put("height", controller.containerLayout.getHeight()));
            } else {
                RemoteLogger.logWithData("inapp", InAppFailureReason.INFLATED_LAYOUT_NOT_SUITABLE.getMessage(), "Inapp-startInapp",
                        new JSONObject()
                                .put("inapp_id", config.inappId)
                                .put("variant_id", config.variantId));
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * Each element is read with getString, so numbers come back as their text form. Any failure
     * returns null rather than a partial array, and a null array throws before the try is reached.
     */
    public static String[] jsonToStringArray(JSONArray array) {
        String[] result = new String[array.length()];
        try {
            for (int i = 0; i < array.length(); i++) {
                result[i] = array.getString(i);
            }
            return result;
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
            return null;
        }
    }

    /**
     * Returns a full height in pixels: with no activity, or on any failure, the system display
     * metrics; on API 30 and later the bounds of the current window metrics; earlier, the default
     * display's metrics. getVisibleBottomY subtracts bar insets from this value.
     */
    public static int getScreenHeight(Activity activity) {
        try {
            if (activity == null) {
                return Resources.getSystem().getDisplayMetrics().heightPixels;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                android.view.WindowMetrics metrics = activity.getWindowManager().getCurrentWindowMetrics();
                return metrics.getBounds().height();
            } else {
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager()
                        .getDefaultDisplay()
                        .getMetrics(metrics);
                return metrics.heightPixels;
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
            return Resources.getSystem().getDisplayMetrics().heightPixels;
        }
    }

    /**
     * Maps positions 0–8 as a 3×3 grid with rows top, centre, bottom and columns start, centre,
     * end; full-screen layouts are always pinned to the top. An unlisted position leaves
     * lp.gravity as it was, and a null layout throws out to the caller's catch.
     */
    public static void applyGravity(android.widget.FrameLayout.LayoutParams lp, JsonConfig.LayoutParams layout) {
        if (isFullScreenLayout(layout)) {
            lp.gravity = android.view.Gravity.TOP;
        } else {
            int pos = layout.position;
            switch (pos) {
                case 0:  // TOP_START
                    lp.gravity = android.view.Gravity.START | android.view.Gravity.TOP;
                    break;
                case 1:  // TOP_CENTER
                    lp.gravity = android.view.Gravity.CENTER | android.view.Gravity.TOP;
                    break;
                case 2:  // TOP_END
                    lp.gravity = android.view.Gravity.END | android.view.Gravity.TOP;
                    break;
                case 3:  // CENTER_START
                    lp.gravity = android.view.Gravity.CENTER_VERTICAL | android.view.Gravity.START;
                    break;
                case 4:  // CENTER
                    lp.gravity = android.view.Gravity.CENTER;
                    break;
                case 5:  // CENTER_END
                    lp.gravity = android.view.Gravity.END | android.view.Gravity.CENTER_VERTICAL;
                    break;
                case 6:  // BOTTOM_START
                    lp.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.START;
                    break;
                case 7:  // BOTTOM_CENTER
                    lp.gravity = android.view.Gravity.CENTER_HORIZONTAL | android.view.Gravity.BOTTOM;
                    break;
                case 8:  // BOTTOM_END
                    lp.gravity = android.view.Gravity.END | android.view.Gravity.BOTTOM;
                    break;
            }
        }
    }

    /**
     * Needs webViewSize from calculateSize and the typeface from h_2.I. Text size is the closeSize
     * percentage of the decor width scaled by 5/6: width 1080 and closeSize 4 give 1080 × 4 / 100
     * × 5 / 6 = 36 px. When the typeface is null or the size works out to 0, for example while
     * webViewSize is still zero, the button keeps its listener but gets no styling.
     */
    public final void setupCloseButton() {
        JsonConfig tpl = template;
        try {
            closeButton.setOnClickListener(this);
            Typeface typeface = com.useinsider.insider.h_2.I(activity);
            float containerWidth = (float) webViewSize[2];
            float scale;
            try {
                scale = (float) tpl.json.getDouble("closeSize");
            } catch (Exception e) {
                com.useinsider.insider.a_2.f.K(e);
                scale = -1.0F;
            }
            float size = containerWidth * scale / 100.0F * 5.0F / 6.0F;
            if (typeface != null && size != 0.0F) {
                closeButton.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size);
                closeButton.setTypeface(typeface);
                // closeColor must be a string Color.parseColor accepts; an invalid one throws to
                // the outer catch, which also skips the style text and bringToFront.
                if (tpl.hasKey("closeColor")) {
                    String colorStr = tpl.getStringOrEmpty("closeColor");
                    int color = Color.parseColor(colorStr);
                    closeButton.setTextColor(color);
                }

                if (tpl.hasKey("closeStyle")) {
                    String styleStr = tpl.getStringOrEmpty("closeStyle");
                    String mapped;
                    // The style name picks one of three private-use characters drawn with the
                    // typeface set above; any other or empty style gets the third.
                    switch (styleStr) {
                        case "fa-times-circle":
                            mapped = "\uE801";
                            break;
                        case "fa-times-circle-o":
                            mapped = "\uE800";
                            break;
                        default:
                            mapped = "\uE802";
                            break;
                    }
                    closeButton.setText(mapped);
                }
                // Moves the button to the end of innerLayout's children so it draws above the
                // WebView.
                closeButton.bringToFront();
                return;
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * Order matters here: the pending TaskRunnable is cancelled while decorView is still known,
     * the container is removed and the WebView destroyed, and only then are the view and activity
     * references cleared. A second call finds nulls throughout and only logs the de-initialized
     * line again.
     */
    public final void destroyObjects() {
        try {
            ViewGroup decor = decorView;
            if (decor != null) {
                TaskRunnable runnable = hideRunnable;
                if (runnable != null) {
                    decor.removeCallbacks(runnable);
                    hideRunnable = null;
                }
            }
            FrameLayout container = containerLayout;
            // The WebView is destroyed only after its container has left the decor view, and only
            // when both container and decor view are still set.
            if (container != null && decorView != null) {
                decorView.removeView(container);
                InAppWebView wv = webView;
                if (wv != null) {
                    wv.destroy();
                }
                RemoteLogger.log("web_view", "Webview has been removed from superview.",
                        "{'inapp_id': '" + config.inappId + "', 'variant_id': '" + config.variantId + "' }",
                        "Inapp-destroyObjects");
            }
            containerLayout = null;
            innerLayout = null;
            closeButton = null;
            webView = null;
            decorView = null;
            Activity act = activity;
            if (act != null) {
                String name = act.getLocalClassName();
                // When the host is the InsiderInappActivity that action 10 launches, that activity
                // is finished with no exit transition.
                if (name.contains("InsiderInappActivity")) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
            activity = null;

            // anchorView itself is kept; only the listener reference is dropped.
            View anchor = anchorView;
            if (anchor != null && keyboardLayoutListener != null) {
                anchor.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(keyboardLayoutListener);
                keyboardLayoutListener = null;
                RemoteLogger.log("web_view", "Keyboard layout listener is de-initialized.", "{}", "Inapp-destroyObjects");
            }
            RemoteLogger.log("web_view", "Webview has been de-initialized.",
                    "{'inapp_id': '" + config.inappId + "', 'variant_id': '" + config.variantId + "' }",
                    "Inapp-destroyObjects");
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * Unregisters the shared ShakeDetector from the current activity's SensorManager and does
     * nothing once activity is null. It creates the singleton if missing so there is always an
     * object to lock on; the lock is the same one initShakeDetector takes around registration.
     */
    public final void destroyShakeDetector() {
        try {
            Context ctx = activity;
            if (ctx != null) {
                if (ShakeDetector.instance == null) {
                    ShakeDetector.instance = new ShakeDetector();
                }
                ShakeDetector detector = ShakeDetector.instance;
                synchronized (detector) {
                    try {
                        SensorManager sm = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
                        if (sm != null) {
                            sm.unregisterListener(detector);
                        }
                    } catch (Exception e) {
                        com.useinsider.insider.a_2.f.K(e);
                    }
                }
                RemoteLogger.log("web_view", "Shake detector destroyed",
                        "{'inapp_id': '" + config.inappId + "', 'variant_id': '" + config.variantId + "'}",
                        "Inapp-destroyShakeDetector");
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * Immediate close with no hide animation. restoreSystemUi must run before destroyObjects,
     * which nulls activity and would turn it into a no-op, and the impression is logged while
     * config and clickLogs are still intact; the shared InAppState.isShowing flag is cleared as
     * well.
     */
    public final void closeInapp() {
        try {
            restoreSystemUi();
            this.isShown = false;
            logImpression();
            InAppState.isShowing = false;
            destroyObjects();
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * Starts as full width by wrap content. With ignoreSafeZone the container simply fills its
     * parent and webViewSize is left as it was; otherwise the size is computed first, then margins
     * and gravity are applied and the computed pixel size replaces the defaults. A failure midway
     * returns whatever had been set so far.
     */
    public final FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        try {
            JsonConfig.LayoutParams layout = template.layout;
            if (ignoreSafeZone) {
                lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
                lp.height = FrameLayout.LayoutParams.MATCH_PARENT;
            } else {
                webViewSize = calculateSize(layout);
                arrangeMargins(lp, layout);
                applyGravity(lp, layout);
                lp.width = webViewSize[0];
                lp.height = webViewSize[1];
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
        return lp;
    }

    /**
     * Returns an empty list unless impressionCount is positive and inappId is non-zero; otherwise
     * one object per stored answer, in insertion order, tagged with both ids. An exception stops
     * the loop and returns the objects built up to that point.
     */
    public final ArrayList buildSurveyJson() {
        ArrayList result = new ArrayList();
        if (impressionCount > 0 &&
                config.inappId != 0) {
            try {
                for (int i = 0, n = surveyAnswers.size(); i < n; i++) {
                    Map.Entry entry = (Map.Entry) surveyAnswers.get(i);
                    JSONObject obj = new JSONObject();
                    obj.put("inapp_id", config.inappId);
                    obj.put("variant_id", config.variantId);
                    obj.put("question", entry.getKey());
                    obj.put("answer", entry.getValue());
                    result.add(obj);
                }
            } catch (Exception e) {
                com.useinsider.insider.a_2.f.K(e);
            }
        }
        return result;
    }

    /**
     * True only for a filter with exactly one event named product_detail_page_view under the EQUAL
     * relationship. An empty events array fails at optJSONObject(0), more than one event fails the
     * length test, and a missing config, filter or events array returns false.
     */
    public final boolean isProductDetailPageView() {
        try {
            InappConfig config = this.config;
            if (config == null) return false;
            JSONObject filter = config.eventFilter;
            if (filter == null) return false;
            JSONArray events = filter.optJSONArray("events");
            if (events == null) return false;
            if (events.length() > 1) return false;
            String relationship = filter.optString("relationship");
            if (!LogicOperator.EQUAL.getValue().equals(relationship)) return false;
            JSONObject obj = events.optJSONObject(0);
            if (obj == null) return false;
            String name = obj.optString("name");
            return name.equals("product_detail_page_view");
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
            return false;
        }
    }

    /**
     * Sends one inapp_seen event per show carrying inapp_id, variant_id and dismiss_type, and only
     * when impressionSent is false, inappId is positive and SdkState.inForeground is false. The
     * flag is set right after sending, before click logs are added to the map kept in
     * impressionLogs, so it stays set even if the later steps fail. When insider.T() is true the
     * controller is also handed to insider.a.F.
     */
    public final void logImpression() {
        InappConfig config = this.config;
        try {
            if (!impressionSent &&
                    config.inappId > 0 &&
                    !SdkState.inForeground) {
                HashMap params = new HashMap();
                params.put("inapp_id", config.inappId);
                params.put("variant_id", config.variantId);
                params.put("dismiss_type", dismissType);

                com.useinsider.insider.a_2 insider = com.useinsider.insider.a_2.f;
                Event event = insider.Z("inapp_seen");
                event.setParams(params);
                event.send();
                impressionSent = true;

                // Moving clickLogs into the stored map and replacing the array attaches each
                // recorded click to one impression only.
                if (clickLogs.length() > 0) {
                    params.put("click_logs", clickLogs);
                    clickLogs = new JSONArray();
                }
                impressionLogs.add(params);
                try {
                    if (insider.T()) {
                        insider.a.F(this);
                    }
                } catch (Exception e) {
                    insider.a.x(e);
                }
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * Keeps only the objects from h_2.s for campaign_id and variant_id that carry a "value" key,
     * so the array may be empty; processAction uses it as the params of lead_collected events.
     */
    public final JSONArray buildCampaignParams() {
        java.util.ArrayList list = new java.util.ArrayList();
        InappConfig config = this.config;
        JSONObject inappIdObj = com.useinsider.insider.h_2.s("campaign_id", config.inappId);
        JSONObject variantObj = com.useinsider.insider.h_2.s("variant_id", config.variantId);
        if (inappIdObj.has("value")) list.add(inappIdObj);
        if (variantObj.has("value")) list.add(variantObj);
        return new JSONArray(list);
    }

    /**
     * Builds container (wrap content), then innerLayout filling the container, then a close button
     * anchored top-end. The button is added first, so setupWebView must insert the WebView at
     * index 0 to keep the button on top. Requires activity to be set, as every view is created
     * from it.
     */
    public final void createInflatedLayout() {
        InappConfig config = this.config;
        try {
            containerLayout = new FrameLayout(activity);
            containerLayout.setLayoutParams(
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                    )
            );

            innerLayout = new FrameLayout(activity);
            innerLayout.setLayoutParams(
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                    )
            );

            closeButton = new TextView(activity);
            FrameLayout.LayoutParams closeLp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            closeLp.gravity = android.view.Gravity.TOP | android.view.Gravity.END;
            closeButton.setLayoutParams(closeLp);
            closeButton.setIncludeFontPadding(false);

            // 5 dp in pixels, truncated by the cast: density 3 gives 15, density 2.75 gives 13.
            int pad = (int) (5.0F * activity.getResources().getDisplayMetrics().density);
            closeButton.setPadding(pad, pad, pad, pad);

            innerLayout.addView(closeButton);
            containerLayout.addView(innerLayout);

            RemoteLogger.log("web_view", "Inflated layout created.",
                    "{'inapp_id': '" + config.inappId +
                            "', 'variant_id': '" + config.variantId + "'" +
                            ", 'is_null_inflated_layout': '" + (containerLayout == null) + "'" +
                            " }",
                    "Inapp-setInflatedLayout"
            );
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * Multiplies by the activity's display density, e.g. 100 dp at density 2.75 gives 275 px.
     * Returns 0 when no activity is attached, so pixel sizes computed before show or after
     * teardown collapse to 0.
     */
    public final float dpToPx(float dp) {
        Context ctx = activity;
        if (ctx == null || ctx.getResources() == null) {
            return 0.0F;
        }
        try {
            float density = activity
                    .getResources()
                    .getDisplayMetrics()
                    .density;
            return dp * density;
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
            return 0.0F;
        }
    }

    /**
     * Returns the lowest visible y in pixels, normally the bottom of getWindowVisibleDisplayFrame.
     * When the inset snapshot resolves and the frame reaches at least the screen height minus the
     * type-519 insets, the result is recomputed from the type-8 bounds. Example: screen 2400 with
     * insets 80 top and 120 bottom gives 2200; a frame bottom of 1500 is returned as is, while a
     * frame bottom of 2200 with type-8 bottom 900 gives 2200 − (900 − 200) = 1500. A null anchor
     * or a failure gives 0.
     */
    public final int getVisibleBottomY(android.view.View anchorView) {
        if (anchorView == null) {
            return 0;
        }
        try {
            Rect visibleRect = new Rect();
            anchorView.getWindowVisibleDisplayFrame(visibleRect);
            insets.InsetsWrapper wrapper = insets.ReflectionCache.InsetsResolver.resolve(anchorView);
            if (wrapper == null) {
                return visibleRect.bottom;
            }
            insets.InsetsWrapper.Snapshot snapshot = wrapper.snapshot;
            geometry.InsetBounds systemInsets = snapshot.getInsets(519);
            int screenH = getScreenHeight(activity);
            int expectedH = screenH - systemInsets.top - systemInsets.bottom;
            if (visibleRect.bottom < expectedH) {
                return visibleRect.bottom;
            }
            geometry.InsetBounds repeatedInsets = snapshot.getInsets(519);
            int imeBottom = snapshot.getBounds(8).bottom;
            return expectedH - (imeBottom - repeatedInsets.bottom - repeatedInsets.top);
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
            return 0;
        }
    }

    /**
     * Horizontal margin in pixels: a non-zero horizontalMarginInPx is treated as dp and scaled by
     * density, otherwise horizontalMargin is a fraction of the decor width, e.g. 0.05 × 1080 = 54.
     * Without a decor view, or on failure, it is 0.
     */
    public final int getWidthPx(JsonConfig.LayoutParams lp) {
        try {
            if (lp.horizontalMarginInPx != 0.0F) {
                return (int) dpToPx(lp.horizontalMarginInPx);
            }
            if (decorView != null) {
                float margin = lp.horizontalMargin;
                return (int) (decorView.getWidth() * margin);
            }
            return 0;
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
            return 0;
        }
    }

    /**
     * Returns false when the insets cannot be resolved or type 8 is not visible. Otherwise it
     * returns true unless all three hold: the window's adjust mode is pan, the layout is not full
     * screen, and the WebView has focus. The mode comes from softInputMode masked with 0xf0, the
     * soft-input adjust mask: 16 is resize, 32 pan, 48 nothing, anything else unspecified.
     */
    public final Boolean isKeyboardOpen(View decorView, InAppWebView webView) {
        try {
            insets.InsetsWrapper wrapper = insets.ReflectionCache.InsetsResolver.resolve(decorView);
            if (wrapper == null) {
                return false;
            }
            boolean isImeVisible = wrapper.snapshot.isVisible(8);
            if (!isImeVisible) {
                return false;
            }

            String expectedMode = InsetsMode.ADJUST_PAN.getCode();
            String actualMode;
            try {
                int adjustMode = activity.getWindow().getAttributes().softInputMode & 0xf0;
                actualMode = adjustMode != 16
                        ? adjustMode != 32
                                ? adjustMode != 48 ? InsetsMode.ADJUST_UNSPECIFIED.getCode() : InsetsMode.ADJUST_NOTHING.getCode()
                                : InsetsMode.ADJUST_PAN.getCode()
                        : InsetsMode.ADJUST_RESIZE.getCode();
            } catch (Exception e) {
                com.useinsider.insider.a_2.f.K(e);
                actualMode = "";
            }
            return !expectedMode.equals(actualMode) || isFullScreenLayout(template.layout) || !webView.hasFocus();
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
            return false;
        }
    }

    /**
     * Queues a WebViewAnimationTask on the shared executor with the animation resource, the target
     * visibility and this controller passed twice; startInapp uses it to show and reinitialize to
     * hide.
     */
    public final void runInBackground(int animationResId, int visibility) {
        try {
            ((Executor) ExecutorHolder.executor.get())
                    .execute(new WebViewAnimationTask(this, visibility, animationResId, this));
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * Entry point for messages from the page. It first hides the soft keyboard while the message
     * is shown, then acts only when notifications are enabled, ignoreBlocking is set or the
     * message is shown. Action 9 carries a JSON command string, 10 opens a URL in a new activity,
     * 0 passes actionHelper to h_2.j0 just as the copy action does, 1 and 2 go to onStart, and 3
     * carries button click data. Every action except 9 and 10 ends with a_2.f.N, as does any
     * exception.
     */
    public final void handleWebViewMessage(int dismissType, String actionHelper, int action) {
        String redirection = "";
        InappConfig config = this.config;
        try {
            if (isShown) {
                Activity currentActivity = activity;
                if (currentActivity != null) {
                    try {
                        if (currentActivity.getCurrentFocus() != null) {
                            InputMethodManager imm =
                                    (InputMethodManager) currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(
                                    currentActivity.getCurrentFocus().getWindowToken(), 0);
                        }
                    } catch (Exception e) {
                        com.useinsider.insider.a_2.f.K(e);
                    }
                }
            }

            // When all three conditions are false the message is dropped and dismissType keeps its
            // old value.
            if (SdkState.notificationsEnabled || ignoreBlocking || isShown) {
                RemoteLogger.log("web_view", "Received data from WebView.",
                        "{'dismiss_type': '" + dismissType +
                                "', 'action': '" + action +
                                "', 'action_helper': '" + actionHelper +
                                "', 'inapp_id': '" + config.inappId +
                                "' , 'variant_id': '" + config.variantId + "'}",
                        "Inapp-dismiss");

                this.dismissType = dismissType;

                if (action == 9) {
                    String urlPart = actionHelper.replaceFirst("insiderurl://", "");
                    String decoded = URLDecoder.decode(urlPart, "UTF-8");
                    JSONObject obj = new JSONObject(decoded);
                    InsiderLogger.trackJson(LogMessage.processTemplateStoreURL, obj);
                    boolean hasDismiss = false;
                    Object eventObj = null;
                    // Keys are taken one at a time from a fresh iterator and removed once handled,
                    // so the loop ends when the object is empty. A value of the wrong type throws
                    // to the outer catch, which calls a_2.f.N and drops the keys not yet handled.
                    while (obj.keys().hasNext()) {
                        String key = obj.keys().next();
                        if (key.equals("silent_dismiss")) {
                            com.useinsider.insider.a_2.f.O(activity);
                            obj.remove(key);
                        } else if (key.equals("redirection")) {
                            redirection = obj.getString(key);
                            obj.remove(key);
                        } else if (key.equals("dismiss")) {
                            this.dismissType = obj.getInt(key);
                            obj.remove(key);
                            hasDismiss = true;
                        } else if (key.equals("event")) {
                            eventObj = obj.get(key);
                            obj.remove(key);
                        } else if (key.equals("send_click_data")) {
                            JSONObject clickData = obj.getJSONObject(key);
                            try {
                                // Click data is kept only for campaigns with a non-zero inappId,
                                // stamped with h_2.G().
                                if (config.inappId != 0) {
                                    clickData.put("timestamp", com.useinsider.insider.h_2.G());
                                    clickLogs.put(clickData);
                                    InsiderLogger.trackJson(LogMessage.inappClickLog, clickData);
                                }
                            } catch (Exception e) {
                                com.useinsider.insider.a_2.f.K(e);
                            }
                            obj.remove(key);
                        } else {
                            processAction(obj.get(key), key);
                            obj.remove(key);
                        }
                    }

                    // For action 9 only an explicit dismiss key leads to a_2.f.N; the other keys
                    // never do.
                    if (hasDismiss) {
                        com.useinsider.insider.a_2.f.N(activity);
                    }
                    // events are sent after a short delay
                    if (eventObj != null) {
                        // Event sending waits 500 ms on a Handler bound to the calling thread's
                        // Looper, so this branch must run on a thread that has one.
                        final Object eventValue = eventObj;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                processAction(eventValue, "event");
                            }
                        }, 500L);
                    }
                    // The redirection target, if any, is opened after the dismiss and the delayed
                    // events have been set up.
                    if (!redirection.isEmpty()) {
                        com.useinsider.insider.g_2.f().j().onScreenOpened(activity, redirection);
                    }
                } else if (action == 10) {
                    // Launches InsiderInappActivity with the URL and keepActivity false, then
                    // returns without the closing a_2.f.N call, even when the launch fails.
                    Activity currentActivity = this.activity;
                    Event urlEvent = com.useinsider.insider.a_2.f.Z(actionHelper);
                    try {
                        Intent intent = new Intent(currentActivity, InsiderInappActivity.class);
                        intent.putExtra("url", actionHelper);
                        intent.putExtra("keepActivity", false);
                        currentActivity.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        com.useinsider.insider.a_2.f.K(e);
                        return;
                    }
                } else if (action != 0) {
                    if (action != 1 && action != 2) {
                        // Action 3 expects actionHelper to be a JSON object; each value is read as
                        // a string into the payload sent as an INAPP_BUTTON_CLICK callback. If the
                        // text is not valid JSON, actionHelper is opened as a URL through
                        // onScreenOpened instead.
                        if (action == 3) {
                            try {
                                ConcurrentHashMap clickLogMap = new ConcurrentHashMap();
                                JSONObject clickJson = new JSONObject(actionHelper);
                                Iterator keys = clickJson.keys();
                                while (keys.hasNext()) {
                                    String k = (String) keys.next();
                                    clickLogMap.put(k, clickJson.getString(k));
                                }
                                try {
                                    JSONObject evJson = new JSONObject();
                                    evJson.put("type", CallbackType.INAPP_BUTTON_CLICK.ordinal());
                                    evJson.put("data", new JSONObject(clickLogMap));
                                    com.useinsider.insider.a_2.f.I(evJson, CallbackType.INAPP_BUTTON_CLICK);
                                } catch (Exception e) {
                                    com.useinsider.insider.a_2.f.K(e);
                                }
                            } catch (Exception ex) {
                                com.useinsider.insider.g_2.f().j().onScreenOpened(activity, actionHelper);
                            }
                        }
                    } else {
                        com.useinsider.insider.g_2.f().j().onStart(activity);
                    }
                } else {
                    com.useinsider.insider.h_2.j0(activity, actionHelper);
                }
                if (action != 9) {
                    com.useinsider.insider.a_2.f.N(activity);
                }
            }
        } catch (Exception e) {
            // Even on failure the message still gets the a_2.f.N call before the exception goes to
            // a_2.f.K.
            com.useinsider.insider.a_2.f.N(activity);
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * Builds "javascript : sdkCallbackMethod(code, json)" with the payload's JSON text inlined as
     * a script literal; ShakeDetect, for example, gives sdkCallbackMethod(3,
     * {"shake_detected":true}). Does nothing without a WebView. evaluateJavascript must be called
     * on the WebView's own thread, and the whole script string is logged too.
     */
    public final void sendCallbackToWebView(int eventType, JSONObject payload) {
        InappConfig config = this.config;
        try {
            if (webView == null) {
                return;
            }
            // Build the JavaScript call string
            String jsCall = String.format("javascript : sdkCallbackMethod(%d, %s)", eventType, payload);

            // Evaluate JavaScript in WebView
            webView.evaluateJavascript(jsCall, null);

            // Log the action
            RemoteLogger.logWithData(
                    "web_view",
                    "Sent data to WebView.",
                    "Inapp-evaluateJavascript",
                    new JSONObject()
                            .put("java_script_string", jsCall)
                            .put("inapp_id", config.inappId)
                            .put("variant_id", config.variantId)
            );

        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * Runs its checks in order: control group, activity, decor view and container, then the
     * one-display limit; each failure logs a reason and returns. activity is assigned only after
     * every check passes, though decorView and hasFullscreenFlag are already set by then. Display
     * is deferred: a TaskRunnable is posted on the decor view 200 ms later and kept in
     * hideRunnable so destroyObjects can cancel it.
     */
    public final void show(Activity activity, boolean checkImpression) {
        InappConfig config = this.config;
        try {
            String logData = "{'inapp_id': '" + config.inappId +
                    "', 'variant_id': '" + config.variantId + "'}";

            // Log initialization
            RemoteLogger.log("web_view", "Webview has been initialized.", logData, "Inapp-show");
            // Each show may log one fresh impression.
            this.impressionSent = false;

            // Handle control group
            if (this.type == -1) {
                this.dismissType = 8;
                this.impressionCount++;
                closeInapp();
                RemoteLogger.log("web_view", "Control group displayed.", logData, "Inapp-show");
                return;
            }

            // Handle null activity
            if (activity == null) {
                RemoteLogger.logWithData("inapp", InAppFailureReason.CURRENT_ACTIVITY_NOT_SUITABLE.getMessage(),
                        "InsiderCore-show",
                        new JSONObject()
                                .put("inapp_id", config.inappId)
                                .put("variant_id", config.variantId));
                return;
            }

            // Initialize decorView
            this.decorView = (ViewGroup) activity.getWindow().getDecorView();
            // Records whether the app already runs full screen, so restoreSystemUi leaves such
            // windows as they are.
            this.hasFullscreenFlag = (activity.getWindow().getAttributes().flags &
                    WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;

            // Check that the container can be attached
            if (!isContainerAttached()) {
                RemoteLogger.logWithData("inapp", InAppFailureReason.DECORVIEW_OR_INSIDER_LAYOUT_NOT_SUITABLE.getMessage(),
                        "InsiderCore-show",
                        new JSONObject()
                                .put("inapp_id", config.inappId)
                                .put("variant_id", config.variantId));
                return;
            }

            // Check event filter and impression count
            if (!config.triggerName.equals("event") &&
                    this.impressionCount > 0 &&
                    checkImpression) {
                RemoteLogger.logWithData("inapp", InAppFailureReason.IMPRESSION_OR_INCREMENT_COUNT_IS_INCORRECT.getMessage(),
                        "InsiderCore-show",
                        new JSONObject()
                                .put("inapp_id", config.inappId)
                                .put("variant_id", config.variantId));
                return;
            }

            // Schedule appearance
            this.activity = activity;

            this.hideRunnable = new TaskRunnable(0, this, logData, checkImpression);
            this.decorView.postDelayed(this.hideRunnable, 200L);

        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }


    /**
     * Logs WebView geometry. Screen size and bar heights are added only while both activity and
     * decorView are set, so a call after teardown logs just the values passed in.
     */
    public final void logWebViewPosition(WebView webView,
                                          int webViewTopY,
                                          int webViewBottomY,
                                          float inputY,
                                          int absoluteInputY,
                                          int visibleScreenBottom) {
        try {
            // Build the initial JSON payload
            JSONObject payload = new JSONObject()
                    .put("web_view_width", webView.getWidth())
                    .put("web_view_height", webView.getHeight())
                    .put("input_y", inputY)
                    .put("web_view_top_y", webViewTopY)
                    .put("web_view_bottom_y", webViewBottomY)
                    .put("absolute_input_y", absoluteInputY)
                    .put("visible_screen_bottom", visibleScreenBottom);

            // If activity & decorView are non-null, add extra metrics
            if (this.activity != null && this.decorView != null) {
                Context appContext = this.activity
                        .getApplicationContext();
                DisplayMetrics metrics = appContext
                        .getResources()
                        .getDisplayMetrics();

                payload.put("screen_width", metrics.widthPixels)
                        .put("screen_height", metrics.heightPixels)
                        .put("status_bar_height", com.useinsider.insider.h_2
                                .F(this.decorView));

                int navHeight = com.useinsider.insider.h_2
                        .c(this.decorView);
                payload.put("navigation_bar_height", navHeight);
            }

            RemoteLogger.log("web_view",
                    "Webview screen calculations.",
                    payload.toString(),
                    "Inapp-logWebViewPosition");

        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }


    /**
     * Requires containerLayout and innerLayout from createInflatedLayout, an activity, and
     * webViewSize from calculateSize, because the corner radius is a percentage of webViewSize[2].
     * Steps run in order: apply the layout params, pad for the bars when ignoreSafeZone is set,
     * paint the rounded background, create and insert the WebView, gather device identifiers, then
     * load the template URL. An exception skips the remaining steps, so a failure before
     * loadTemplate leaves no page loaded.
     */
    public final void setupWebView(FrameLayout.LayoutParams lp, InappActionListener listener) {
        InappConfig config = this.config;
        try {
            this.containerLayout.setLayoutParams(lp);

            // Configure padding for safe zones
            if (this.ignoreSafeZone) {
                if (isSafeZoneLayout(this.template.layout)) {
                    FrameLayout container = this.containerLayout;
                    int bottomInset = 0;
                    boolean resolved = false;
                    try {
                        insets.InsetsWrapper wrapper = insets.ReflectionCache.InsetsResolver.resolve(container);
                        if (wrapper != null) {
                            bottomInset = wrapper.snapshot.getBounds(519).bottom;
                            resolved = true;
                        }
                    } catch (Exception e) {
                        com.useinsider.insider.a_2.f.K(e);
                    }
                    if (!resolved) {
                        bottomInset = this.decorView != null
                                ? com.useinsider.insider.h_2.c(this.decorView)
                                : 0;
                    }
                    this.containerLayout.setPadding(0, 0, 0, bottomInset);
                } else {
                    this.containerLayout.setPadding(0, 0, 0, 0);
                }
            }

            // Border radius
            float borderRadius;
            if (this.template.hasKey("borderRadius")) {
                try {
                    borderRadius = (float) this.template.json.getDouble("borderRadius");
                } catch (Exception e) {
                    com.useinsider.insider.a_2.f.K(e);
                    borderRadius = -1.0F;
                }
            } else {
                borderRadius = 0.0F;
            }

            // Background color with radius
            String bgColor = this.template.getStringOrEmpty("backgroundColor");
            // The radius is a percentage of the decor width: 1080 px with borderRadius 2 gives
            // 21.6 px. The same value rounds the background and, through cornerRadii, the WebView.
            float radiusInPx = (this.webViewSize[2] * borderRadius) / 100.0F;
            try {
                // An empty backgroundColor leaves innerLayout without a background, "clear" makes
                // it transparent, and any other value must parse as a colour; a bad colour is
                // caught here and only skips the background.
                if (!bgColor.equals("")) {
                    int color = bgColor.equals("clear")
                            ? Color.TRANSPARENT
                            : Color.parseColor(bgColor);
                    PaintDrawable drawable = new PaintDrawable(color);
                    drawable.setCornerRadius(radiusInPx);
                    this.innerLayout.setBackground(drawable);
                }
            } catch (Exception e) {
                com.useinsider.insider.a_2.f.K(e);
            }

            // Initialize WebView
            this.webView = new InAppWebView(this.activity);
            // Clears the WebView's redraw and load-failure flags before the template load.
            this.webView.redrawScheduled = false;
            this.webView.templateLoadFailed = false;
            try {
                com.it_nomads.fluttersecurestorage.ciphers.h_2 insetsListener = new com.it_nomads.fluttersecurestorage.ciphers.h_2(16);
                insets.ReflectionCache.ViewSetter.setField(this.webView, insetsListener);
                this.webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
                this.webView.setScrollbarFadingEnabled(true);
                this.webView.setFitsSystemWindows(false);
            } catch (Exception e) {
                com.useinsider.insider.a_2.f.K(e);
            }
            // Index 0 places the WebView beneath the close button that createInflatedLayout
            // already added.
            this.innerLayout.addView(this.webView, 0,
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT));
            this.webView.container = new KeyboardCheckCallback(this, listener);

            // Apply rounded corners array
            float[] radii = new float[]{radiusInPx, radiusInPx, radiusInPx, radiusInPx,
                    radiusInPx, radiusInPx, radiusInPx, radiusInPx};

            // Device info
            String insiderId = com.useinsider.insider.a_2.f.k().d();
            String udid = com.useinsider.insider.h_2.g0(InsiderUtils.appContext);
            String language = "";
            try {
                if (Locale.getDefault() != null && Locale.getDefault().getLanguage() != null) {
                    language = Locale.getDefault().getLanguage();
                }
            } catch (Exception e) {
                com.useinsider.insider.a_2.f.K(e);
            }
            JSONObject deviceJson = new JSONObject();
            try {
                // insider_id falls back to the udid whenever h_2.c0 returns false for the stored
                // id.
                deviceJson.put("insider_id", !com.useinsider.insider.h_2.c0(insiderId) ? udid : insiderId);
                deviceJson.put("udid", udid);
                deviceJson.put("device_language", language);
            } catch (Exception e) {
                com.useinsider.insider.a_2.f.K(e);
            }

            // Load template
            String templateUrl = this.template.getStringOrEmpty("template_url");
            this.webView.cornerRadii = radii;
            // Text zoom is pinned at 100 percent so the template's text keeps the sizes it was
            // designed with.
            this.webView.getSettings().setTextZoom(100);
            this.webView.loadTemplate(templateUrl, this,
                    "{'inapp_id': '" + config.inappId + "' , 'variant_id': '" + config.variantId + "' , 'template_url': '" + templateUrl + "' }",
                    deviceJson);
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }


    /**
     * Sets edge offsets in pixels. ignoreSafeZone only zeroes the top margin, and without a decor
     * view nothing changes. Full-screen layouts sit just below the status bar with no bottom
     * margin. Other layouts get a vertical margin from getHeightPx at the top or bottom and a
     * horizontal margin from getWidthPx at the left or right, negated for bottom and end
     * positions.
     */
    public final void arrangeMargins(FrameLayout.LayoutParams params, JsonConfig.LayoutParams layout) {
        try {
            if (this.ignoreSafeZone) {
                params.topMargin = 0;
                return;
            }
            if (this.decorView == null) {
                RemoteLogger.logWithData("web_view", "Decorview is null.", "Inapp-arrangeCustomScreenMargins", new JSONObject());
                return;
            }
            int statusH = com.useinsider.insider.h_2.F(this.decorView);
            int pos = layout.position;
            // Positions 6–8 form the bottom row and 2, 5 and 8 the end column of applyGravity's
            // grid.
            boolean isBottom = (pos == 6 || pos == 7 || pos == 8);
            boolean rightAligned = (pos == 2 || pos == 5 || pos == 8);
            if (isFullScreenLayout(layout)) {
                params.topMargin = statusH;
                params.bottomMargin = 0;
                return;
            }
            if (isBottom) {
                // Example: bottomOffset 0 and a 117 px vertical margin give bottomMargin −117; a
                // top-row layout under an 80 px status bar gets topMargin 80 + 117 = 197.
                params.bottomMargin = this.bottomOffset + (-getHeightPx(layout));
            } else {
                params.topMargin = statusH + getHeightPx(layout);
            }
            if (rightAligned) {
                params.rightMargin = -getWidthPx(layout);
            } else {
                params.leftMargin = getWidthPx(layout);
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * Product sends nothing. DeviceAttributes sends the session JSON with decor size, density and
     * bar heights added to device_attributes, ShakeDetect sends shake_detected true, and
     * KeyboardListener sends an empty object; each goes to the page under the type's code.
     * DeviceAttributes needs decorView and activity, otherwise the exception is caught and nothing
     * is sent.
     */
    public final void retrieveDeviceData(JsEventType eventType) {
        try {
            JSONObject data = new JSONObject();
            switch (eventType) {
                case Product:
                    return;
                case DeviceAttributes: {
                    data = InsiderUtils.getSessionJson();
                    // Screen metrics are merged into an existing "device_attributes" object, or
                    // into a fresh one from getDeviceInfo.
                    if (data.has("device_attributes")) {
                        data.getJSONObject("device_attributes")
                                .put("screen_height", this.decorView.getHeight())
                                .put("screen_width", this.decorView.getWidth())
                                .put("density", this.activity.getResources().getDisplayMetrics().density)
                                .put("status_bar_height", com.useinsider.insider.h_2.F(this.decorView))
                                .put("navigation_bar_height", com.useinsider.insider.h_2.c(this.decorView));
                    } else {
                        data.put("device_attributes",
                                InsiderUtils.getDeviceInfo()
                                        .put("screen_height", this.decorView.getHeight())
                                        .put("screen_width", this.decorView.getWidth())
                                        .put("density", this.activity.getResources().getDisplayMetrics().density)
                                        .put("status_bar_height", com.useinsider.insider.h_2.F(this.decorView))
                                        .put("navigation_bar_height", com.useinsider.insider.h_2.c(this.decorView)));
                    }
                    break;
                }
                case ShakeDetect: {
                    data.put("shake_detected", true);
                    break;
                }
                default:
                    break;
            }
            sendCallbackToWebView(eventType.getCode(), data);
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }


    /**
     * Acts only at the end of a hide, when isShown is already false, by posting
     * DeferredActionRunnable with code 2 to the main looper after 100 ms. The end of the show
     * animation does nothing, because startInapp sets isShown before queuing it.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        try {
            if (!isShown) {
                new Handler(Looper.getMainLooper())
                        .postDelayed(new DeferredActionRunnable(2, this),100L);
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    // Animation.AnimationListener:
    @Override
    public final void onAnimationStart(Animation animation) { /* no-op */ }
    @Override
    public final void onAnimationRepeat(Animation animation) { /* no-op */ }

    /**
     * Close-button tap: records dismiss type 5 and calls a_2.f.N, but only while the message is
     * shown, so taps after reinitialize or closeInapp are ignored.
     */
    @Override
    public final void onClick(View v) {
        try {
            if (this.isShown) {
                this.dismissType = 5;
                com.useinsider.insider.a_2.f.N(this.activity);
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * Animated hide. The impression is logged only if the message was shown, and the system bars
     * and the shake detector are handled while activity is still set. isShown is cleared before
     * the hide animation is queued so onAnimationEnd treats its end as a hide; the callback is
     * stored in dismissListener and InAppState.isShowing is cleared.
     */
    public final void reinitialize(Callback callback) {
        try {
            if (this.isShown) {
                logImpression();
            }
            restoreSystemUi();
            destroyShakeDetector();
            this.isShown = false;
            this.dismissListener = callback;
            // animation resource id, visibility
            runInBackground(2130771994, View.INVISIBLE);
            InAppState.isShowing = false;
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * Dispatches one command from the page by key name; a null value is ignored and unknown keys
     * do nothing. The expected value type depends on the key: strings for internalUrl, externalUrl
     * and copy; arrays for event, attributes, default_attributes, item_purchase and item_cart;
     * objects for survey, adjust_template and trigger_haptic_feedback. A wrong type or a missing
     * field throws to the single outer catch, ending that command part-way.
     */
    public final void processAction(Object actionData, String actionType) {
        try {
            // Only process when data is non-null
            if (actionData == null) return;
            switch (actionType) {
                case "native":
                    com.useinsider.insider.g_2.f().j().onStart(this.activity);
                    break;
                case "internalUrl":
                    com.useinsider.insider.g_2.f().j().onScreenClosed(this.activity, (String) actionData);
                    break;
                case "externalUrl":
                    String url = (String) actionData;
                    // Invalid URLs are not opened; instead a_2.f.K receives an exception naming
                    // the URL.
                    if (URLUtil.isValidUrl(url)) {
                        com.useinsider.insider.g_2.f().j().onScreenOpened(this.activity, url);
                    } else {
                        com.useinsider.insider.a_2.f.K(new Exception("Invalid URL: " + url));
                    }
                    break;
                case "copy":
                    com.useinsider.insider.h_2.j0(this.activity, (String) actionData);
                    break;
                case "event":
                    // Each non-empty object becomes one event and must have a name.
                    JSONArray events = (JSONArray) actionData;
                    for (int i = 0; i < events.length(); i++) {
                        JSONObject eventObj = events.getJSONObject(i);
                        if (eventObj != null && eventObj.length() != 0) {
                            String eventName = eventObj.getString("name");
                            JSONArray idParamsArray = buildCampaignParams();
                            // lead_collected events have their params replaced by the campaign_id
                            // and variant_id entries whenever at least one exists.
                            if (eventName.equals("lead_collected") && idParamsArray.length() > 0) {
                                eventObj.put("params", idParamsArray);
                            }
                            // An event without a params array throws here, which ends the whole
                            // events command, including any events after it.
                            JSONArray params = eventObj.getJSONArray("params");
                            Event ev = com.useinsider.insider.a_2.f.Z(eventName);
                            if (params == null || params.length() == 0) {
                                ev.send();
                            } else {
                                for (int j = 0; j < params.length(); j++) {
                                    JSONObject p = params.getJSONObject(j);
                                    String key = p.getString("key");
                                    // Parameter types string, int, double, boolean, date (epoch
                                    // milliseconds) and array are handled; other types are
                                    // skipped. putInt takes the value before the key.
                                    switch (p.getString("type")) {
                                        case "string":
                                            ev.putString(key, p.getString("value"));
                                            break;
                                        case "int":
                                            ev.putInt(p.getInt("value"), key);
                                            break;
                                        case "double":
                                            ev.putDouble(key, p.getDouble("value"));
                                            break;
                                        case "boolean":
                                            ev.putBoolean(key, p.getBoolean("value"));
                                            break;
                                        case "date":
                                            ev.putDate(key, new Date(p.getLong("value")));
                                            break;
                                        case "array":
                                            ev.putArray(key,
                                                    jsonToStringArray(p.getJSONArray("value")));
                                            break;
                                    }
                                }
                                ev.send();
                            }
                        }
                    }
                    break;
                case "native_reviews":
                    com.useinsider.insider.a_2.f.U();
                    break;
                case "init_shake_detector":
                    initShakeDetector(this.activity);
                    break;
                case "retrieve_device_attributes":
                    retrieveDeviceData(JsEventType.DeviceAttributes);
                    break;
                case "attributes":
                    JSONArray attrs = (JSONArray) actionData;
                    for (int k = 0; k < attrs.length(); k++) {
                        JSONObject attr = attrs.getJSONObject(k);
                        if (attr != null && attr.length() != 0) {
                            String type = attr.getString("type");
                            String key = attr.getString("key");
                            // The same type set applies to user attributes; the int case passes
                            // the value before the key to s.
                            switch (type) {
                                case "string":
                                    com.useinsider.insider.a_2.f.k()
                                            .t(key, attr.getString("value"));
                                    break;
                                case "int":
                                    com.useinsider.insider.a_2.f.k()
                                            .s(attr.getInt("value"), key);
                                    break;
                                case "double":
                                    com.useinsider.insider.a_2.f.k()
                                            .r(key, attr.getDouble("value"));
                                    break;
                                case "boolean":
                                    com.useinsider.insider.a_2.f.k()
                                            .p(key, attr.getBoolean("value"));
                                    break;
                                case "date":
                                    com.useinsider.insider.a_2.f.k()
                                            .q(key, new Date(attr.getLong("value")));
                                    break;
                                case "array":
                                    String[] arr = jsonToStringArray(attr.getJSONArray("value"));
                                    com.useinsider.insider.a_2.f.k()
                                            .o(key, arr);
                                    break;
                            }
                        }
                    }
                    break;
                case "default_attributes":
                    // Default attributes pass value, key and type, all as strings, to k().K in
                    // that order.
                    JSONArray defaults = (JSONArray) actionData;
                    for (int d = 0; d < defaults.length(); d++) {
                        JSONObject defAttr = defaults.getJSONObject(d);
                        if (defAttr != null && defAttr.length() != 0) {
                            String type = defAttr.getString("type");
                            String key = defAttr.getString("key");
                            com.useinsider.insider.a_2.f.k()
                                    .K(defAttr.getString("value"), key, type);
                        }
                    }
                    break;
                case "survey":
                    JSONObject survey = (JSONObject) actionData;
                    // Each key becomes one question and answer entry with the value read as a
                    // string; removing keys as they are read empties the object, which ends the
                    // loop. Answers from repeated survey commands are appended, not merged.
                    while (survey.keys().hasNext()) {
                        String key = survey.keys().next();
                        String value = survey.getString(key);
                        surveyAnswers.add(new AbstractMap.SimpleEntry(key, value));
                        survey.remove(key);
                    }
                    break;
                case "push_permission":
                    com.useinsider.insider.g_2.f().j().onStart(this.activity);
                    break;
                case "adjust_template":
                    JSONObject layoutJson = (JSONObject) actionData;
                    // Re-lays out the container that is already attached, using the layout JSON
                    // sent by the page.
                    adjustTemplate(layoutJson);
                    break;
                case "custom":
                    JSONObject customEvent = new JSONObject();
                    customEvent.put("type", CallbackType.TEMP_STORE_CUSTOM_ACTION.ordinal());
                    customEvent.put("data", actionData);
                    com.useinsider.insider.a_2.f.I(customEvent, CallbackType.TEMP_STORE_CUSTOM_ACTION);
                    break;
                case "item_purchase":
                    JSONArray purchasedItems = (JSONArray) actionData;
                    for (int p = 0; p < purchasedItems.length(); p++) {
                        // Every purchase field is required; one missing field aborts the remaining
                        // items and the TEMP_STORE_PURCHASE callback.
                        JSONObject item = (JSONObject) purchasedItems.get(p);
                        String saleId = item.getString("unique_sale_id");
                        String pid = item.getString("product_id");
                        String pname = item.getString("product_name");
                        String[] tax = com.useinsider.insider.h_2.E(item.getJSONArray("product_taxonomy"));
                        String imgUrl = item.getString("product_image_url");
                        double price = item.getDouble("price");
                        String currency = item.getString("currency");
                        com.useinsider.insider.a_2 insider = com.useinsider.insider.a_2.f;
                        insider.z(saleId, insider.e(pid, pname, tax, imgUrl, price, currency), null);
                    }
                    // The callback carries the same array the page sent, under purchased_items.
                    JSONObject tempData = new JSONObject();
                    tempData.put("type", CallbackType.TEMP_STORE_PURCHASE.ordinal());
                    JSONObject innerData = new JSONObject();
                    innerData.put("purchased_items", purchasedItems);
                    tempData.put("data", innerData);
                    com.useinsider.insider.a_2.f.I(tempData, CallbackType.TEMP_STORE_PURCHASE);
                    break;
                case "item_cart":
                    // Cart items read product_price and product_currency, where purchases read
                    // price and currency; a missing field aborts the remaining items and the
                    // callback.
                    JSONArray cartItems = (JSONArray) actionData;
                    for (int c = 0; c < cartItems.length(); c++) {
                        JSONObject cartItem = (JSONObject) cartItems.get(c);
                        String cpid = cartItem.getString("product_id");
                        String cpname = cartItem.getString("product_name");
                        String[] ctax = com.useinsider.insider.h_2.E(cartItem.getJSONArray("product_taxonomy"));
                        double cprice = cartItem.getDouble("product_price");
                        String cprice_currency = cartItem.getString("product_currency");
                        String cimgUrl = cartItem.getString("product_image_url");
                        com.useinsider.insider.a_2 insider = com.useinsider.insider.a_2.f;
                        insider.v(insider.e(cpid, cpname, ctax, cimgUrl, cprice, cprice_currency), null);
                    }
                    JSONObject tempCart = new JSONObject();
                    JSONObject innerCart = new JSONObject();
                    innerCart.put("cart_items", cartItems);
                    tempCart.put("type", CallbackType.TEMP_STORE_ADDED_TO_CART.ordinal());
                    tempCart.put("data", innerCart);
                    com.useinsider.insider.a_2.f.I(tempCart, CallbackType.TEMP_STORE_ADDED_TO_CART);
                    break;
                case "trigger_haptic_feedback":
                    JSONObject hapticObj = (JSONObject) actionData;
                    // Severity 0, 1 and 2 give 15, 30 and 45 ms; any other value leaves the
                    // duration at 0.
                    int severity = hapticObj.getInt("severity");
                    try {
                        Vibrator vibrator = (Vibrator) InsiderUtils.appContext.getSystemService(Context.VIBRATOR_SERVICE);
                        long duration = 0L;
                        if (severity != 0) {
                            if (severity == 1) {
                                duration = 30L;
                            } else if (severity == 2) {
                                duration = 45L;
                            }
                        } else {
                            duration = 15L;
                        }
                        vibrator.vibrate(duration);
                    } catch  (Exception e) {
                        com.useinsider.insider.a_2.f.K(e);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * Replaces the layout with the page's JSON, keeping the old one if parsing fails, then
     * rebuilds the container's params. Unlike createLayoutParams it recomputes webViewSize even
     * with ignoreSafeZone set; the container then still fills its parent, but the new position's
     * gravity applies. Needs containerLayout; without it the last step throws and is caught.
     */
    public final void adjustTemplate(JSONObject layoutJson) {
        try {
            JsonConfig tpl = this.template;
            try {
                tpl.layout = new JsonConfig.LayoutParams(layoutJson);
            } catch (Exception e) {
                com.useinsider.insider.a_2.f.K(e);
            }
            JsonConfig.LayoutParams layout = tpl.layout;

            boolean ignoreSafeZone = this.ignoreSafeZone;
            FrameLayout.LayoutParams lp;
            if (ignoreSafeZone) {
                lp = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
            } else {
                lp = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
            }

            this.webViewSize = calculateSize(layout);
            this.arrangeMargins(lp, layout);
            applyGravity(lp, layout);

            if (!ignoreSafeZone) {
                lp.width = this.webViewSize[0];
                lp.height = this.webViewSize[1];
            }

            this.containerLayout.setLayoutParams(lp);

        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * Returns [view width, view height, decor width, decor height] in pixels. A positive widthInPx
     * or heightInPx is treated as dp; otherwise width is a percentage of the decor width and
     * height a percentage of the decor height minus status and navigation bars. Example: decor
     * 1080 × 2340, bars 80 and 120, width 90 and height 50 give 972 × 1070. Without a decor view
     * the result is all zeros.
     */
    public final int[] calculateSize(JsonConfig.LayoutParams layout) {
        try {
            int screenW = this.decorView.getWidth();
            int screenH = this.decorView.getHeight();
            int statusH = com.useinsider.insider.h_2.F(this.decorView);
            int navH = com.useinsider.insider.h_2.c(this.decorView);

            float widthPx = layout.widthInPx;
            int viewW = (widthPx > 0.0F)
                    ? (int) this.dpToPx(widthPx)
                    : (int) ((screenW * layout.width) / 100.0F);

            float heightPx = layout.heightInPx;
            int viewH = (heightPx > 0.0F)
                    ? (int) this.dpToPx(heightPx)
                    : (int) ((((float) screenH - (statusH + navH)) * layout.height)
                    / 100.0F);

            RemoteLogger.log("web_view", "Webview screen calculations.",
                    "{'screen_width': " + screenW + "," +
                            "'screen_height': " + screenH + "," +
                            "'web_view_width': " + viewW + "," +
                            "'web_view_height': " + viewH + "," +
                            "'status_bar_height': " + statusH + "," +
                            "'navigation_bar_height': " + navH + "}",
                    "StaticUtils-getNavigationBarHeight");

            return new int[]{viewW, viewH, screenW, screenH};

        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
            return new int[]{0, 0, 0, 0};
        }
    }



    /**
     * Vertical counterpart of getWidthPx: a non-zero verticalMarginInPx is treated as dp,
     * otherwise verticalMargin is a fraction of the decor height, e.g. 0.05 × 2340 = 117.
     */
    public final int getHeightPx(JsonConfig.LayoutParams lp) {
        try {
            if (lp.verticalMarginInPx != 0.0F) {
                return (int) dpToPx(lp.verticalMarginInPx);
            }
            ViewGroup dv = this.decorView;
            return (dv != null)
                    ? (int) (dv.getHeight() * lp.verticalMargin)
                    : 0;
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
            return 0;
        }
    }



    /**
     * Points the shared detector's inAppTarget at a new InAppHost for this controller, so the
     * controller that called this last becomes the target, then registers it for the accelerometer
     * at rate 2, SENSOR_DELAY_UI, under the lock destroyShakeDetector also takes. A failure inside
     * the lock is caught there, and the log line still follows.
     */
    public final void initShakeDetector(Activity activity) {
        try {
            if (ShakeDetector.instance == null) {
                ShakeDetector.instance = new ShakeDetector();
            }

            ShakeDetector detector = ShakeDetector.instance;
            detector.inAppTarget = new app.host.InAppHost(this);

            synchronized (detector) {
                try {
                    SensorManager sensorManager = (SensorManager) activity
                            .getSystemService(Context.SENSOR_SERVICE);
                    if (sensorManager != null) {
                        sensorManager.registerListener(detector,
                                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                                2);
                    }
                } catch (Exception e) {
                    com.useinsider.insider.a_2.f.K(e);
                }
            }

            RemoteLogger.log("web_view", "Shake detector initialized",
                    "{'inapp_id': '" + config.inappId + "', 'variant_id': '" + config.variantId + "'}",
                    "Inapp-initShakeDetector");
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }



    // True when the decor view is present and the container is not yet attached to a parent.
    public final boolean isContainerAttached() {
        try {
            boolean condition = false;
            if (this.decorView != null) {
                if (this.containerLayout != null &&
                        this.containerLayout.getParent() != null) {
                    return false;
                }
                condition = true;
            }
            return condition;
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
            return false;
        }
    }
    /**
     * Undoes the full-screen state only when ignoreSafeZone is set, the window was not already
     * full screen and an activity is present. It clears FLAG_FULLSCREEN, shows the status and
     * navigation bars through WindowInsetsController on API 30 and later or by clearing the system
     * UI visibility flags before that, applies CutoutHelper's cutout mode on API 28 and later, and
     * asks the content view to lay out again with the bars shown.
     */
    public final void restoreSystemUi() {
        if (this.ignoreSafeZone &&
                !this.hasFullscreenFlag &&
                this.activity != null) {
            Window window = this.activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsController controller = window.getInsetsController();
                if (controller != null) {
                    controller.show(WindowInsets.Type.statusBars() |
                            WindowInsets.Type.navigationBars());
                }
            } else {
                window.getDecorView().setSystemUiVisibility(0);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = window.getAttributes();
                display.CutoutHelper.applyCutoutMode(lp);
                window.setAttributes(lp);
            }

            View content = window.getDecorView()
                    .findViewById(android.R.id.content);
            if (content != null) {
                content.requestLayout();
            }
        }
    }
}
