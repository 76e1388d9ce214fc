/*
 * Exercises the in-app controller's display helpers on Robolectric activities. shown builds a
 * controller for the test back end's template, shows it and idles. Each test drives one path and
 * checks what reached the web view or which intents started: a layout pass, sensor events, the
 * terms view's close button, or processAction calls. The terms test also takes an opener activity
 * through pause, stop and restart, showing that the in-app survives the trip to the in-app
 * browser.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import app.MainActivity;
import app.TestBackEnd;
import com.useinsider.insider.InsiderInappActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The in-app display's helpers: input scrolling, shake, the terms view and links. */
public class DisplayHelpersTest extends TestBackEnd {
    /** An in-app built over MainActivity, its template not loaded yet. */
    static InappController shown(Activity activity) throws Exception {
        InappController inapp = InappDisplayTest.controller(server.baseUrl() + "/templates/welcome");
        inapp.show(activity, true);
        InappDisplayTest.idle(200);
        return inapp;
    }

    @Test
    public void withTheKeyboardClosedTheInputPositionUndoesAnEarlierShift() throws Exception {
        InappController inapp = shown(Robolectric.buildActivity(MainActivity.class).setup().get());
        // A translation of -300 stands for an earlier upward shift.
        inapp.containerLayout.setTranslationY(-300);
        // A layout pass asks the page where its input is; the page answers.
        inapp.anchorView.getViewTreeObserver().dispatchOnGlobalLayout();
        assertTrue(shadowOf(inapp.webView).getLastEvaluatedJavascript().contains("getActiveInputPosition"));
        // The answer is JSON-quoted, since evaluateJavascript callbacks deliver a JSON value.
        shadowOf(inapp.webView).getLastEvaluatedJavascriptCallback().onReceiveValue("\"120\"");
        // With the keyboard closed, the shift is reset to 0 rather than moved by 120.
        assertEquals(0f, inapp.containerLayout.getTranslationY(), 0f);
    }

    @Test
    public void aShakeOverTheThresholdIsSentToThePageOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowSensorManager sensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The accelerometer is added before the detector starts, so the detector has a sensor to
        // register on.
        sensors.addSensor(accelerometer);
        InappController inapp = shown(activity);
        inapp.processAction(new JSONObject(), "init_shake_detector");
        // The shared ShakeDetector instance is the registered listener.
        assertTrue(sensors.hasListener(ShakeDetector.instance, accelerometer));

        // 2.0 g does not count as a shake; 3.0 g does, and a second one within a second is dropped.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {2 * SensorManager.GRAVITY_EARTH, 0, 0}).build());
        assertNull(shadowOf(inapp.webView).getLastEvaluatedJavascript());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {3 * SensorManager.GRAVITY_EARTH, 0, 0}).build());
        // The shake reaches the page as callback 3 with shake_detected set to true.
        assertEquals("javascript : sdkCallbackMethod(3, {\"shake_detected\":true})", shadowOf(inapp.webView).getLastEvaluatedJavascript());
        long first = ShakeDetector.instance.lastShakeTime;
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {3 * SensorManager.GRAVITY_EARTH, 0, 0}).build());
        // lastShakeTime is unchanged, which shows the second shake was dropped.
        assertEquals(first, ShakeDetector.instance.lastShakeTime);

        inapp.destroyShakeDetector();
        // After destroy, the detector is registered for no sensor.
        assertFalse(sensors.hasListener(ShakeDetector.instance));
    }

    @Test
    public void theTermsViewShowsItsPageUnderACloseButtonThatClosesIt() throws Exception {
        Intent intent = new Intent().putExtra("url", "https://localhost:18443/terms");
        InsiderInappActivity activity = Robolectric.buildActivity(InsiderInappActivity.class, intent).setup().get();
        ViewGroup container = (ViewGroup) activity.getWindow().getDecorView();
        // The terms view is found by its tag; child 0 is its web view and child 1 is the close
        // button.
        ViewGroup terms = container.findViewWithTag("insider_terms_view");
        WebView page = (WebView) terms.getChildAt(0);
        assertEquals("https://localhost:18443/terms", shadowOf(page).getLastLoadedUrl());
        // Web links stay in the view; other schemes are not loaded there.
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://localhost:18443/privacy"));
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "mailto:help@localhost"));

        View close = terms.getChildAt(1);
        assertEquals(View.VISIBLE, close.getVisibility());
        // One click removes the terms view and finishes the activity.
        close.performClick();
        assertNull(container.findViewWithTag("insider_terms_view"));
        assertTrue(activity.isFinishing());
        // Opened from an in-app's link: the in-app stays under the browser, and closing the browser returns to it.
        ActivityController<MainActivity> opener = Robolectric.buildActivity(MainActivity.class).setup();
        InappController inapp = InappDisplayTest.controller(server.baseUrl() + "/templates/welcome");
        com.useinsider.insider.a_2.f.a.f.startInapp(inapp, new Event("added_to_wishlist"), opener.get());
        InappDisplayTest.idle(200);
        inapp.processAction("https://localhost:18443/terms", "internalUrl");
        // The link is started for a result from the opener, and that same intent is used to build
        // the browser activity.
        Intent link = shadowOf(opener.get()).getNextStartedActivityForResult().intent;
        // The opener is paused and then stopped while the browser is up, and it is restarted and
        // resumed after the close.
        opener.pause();
        InsiderInappActivity browser = Robolectric.buildActivity(InsiderInappActivity.class, link).setup().get();
        opener.stop();
        ((ViewGroup) browser.getWindow().getDecorView().findViewWithTag("insider_terms_view")).getChildAt(1).performClick();
        assertTrue(browser.isFinishing());
        opener.restart().resume();
        // The controller still holds its web view, so the in-app was not torn down.
        assertNotNull(inapp.webView);
    }

    @Test
    public void linkActionsOpenTheBrowserTheInAppBrowserOrTheAppSettings() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity screen = shadowOf(activity);
        InappController inapp = shown(activity);

        inapp.processAction("https://localhost:18443/sale", "externalUrl");
        Intent browser = screen.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://localhost:18443/sale", browser.getDataString());
        // A string that is not a URL starts no activity.
        inapp.processAction("not a url", "externalUrl");
        assertNull(screen.getNextStartedActivity());

        inapp.processAction("https://localhost:18443/terms", "internalUrl");
        ShadowActivity.IntentForResult inApp = screen.getNextStartedActivityForResult();
        assertEquals(InsiderInappActivity.class.getName(), inApp.intent.getComponent().getClassName());
        assertEquals("https://localhost:18443/terms", inApp.intent.getStringExtra("url"));
        // The in-app browser is started for a result with request code 1.
        assertEquals(1, inApp.requestCode);

        // "native" with true opens the app's details settings page for this package.
        inapp.processAction(true, "native");
        Intent settings = screen.getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}
