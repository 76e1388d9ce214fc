/*
 * Drives one full visit through the running SDK under Robolectric: it reads the "run" object from
 * the shared data, launches MainActivity from the package's launch intent, sends an event, fetches
 * cards and a recommendation, sends the app to the background and prints what the back end
 * received. The SDK does its work on its own executors and posts back to the main looper. Each
 * stage therefore waits with bounded polling loops, or by waiting on an empty task submitted to an
 * executor, before it reads results. Results are printed, not asserted, so the method fails only
 * when an exception is thrown.
 */
package app;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.inapp.ContentOptimizer;
import app.inapp.DataType;
import app.inapp.ExecutorHolder;
import app.inapp.InAppMessageManager;
import app.inapp.InappController;
import app.inapp.PsinozaClient;
import com.useinsider.insider.SessionPayloadJobService;
import com.useinsider.insider.a_2;
import com.useinsider.insider.g_2;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android would, plays a user's visit as the data file's "run" names it (the event
 * a tap sends, the recommendation a screen asks for) and prints each step as the code computed it.
 * Run with the README's start command; -Dbackend.data names another data file.
 */
public class AppStart extends TestBackEnd {
    @Test
    public void launch() throws Exception {
        // The base class's @BeforeClass has already loaded data; getJSONObject throws
        // JSONException if the file has no "run" object, so this start needs one.
        JSONObject run = data.getJSONObject("run");
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("== the SDK started in " + application.getClass().getName() + " for partner " + app.inapp.SdkState.appVersion + ", back end " + app.inapp.SdkState.appGroup);
        // The activity starts with the intent the package manager gives for the package, as a
        // launcher would; setup() then drives it through create, start and resume.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = screen.get();
        InAppMessageManager manager = (InAppMessageManager) g_2.f().b(InAppMessageManager.class);
        // Waiting on an empty task on the manager's executor, then on the scheduled executor, lets
        // work queued during start run first. The main looper is idled only afterwards, because
        // that work can post back to it.
        manager.executor.submit(() -> { }).get();
        ((java.util.concurrent.ScheduledExecutorService) ExecutorHolder.scheduledExecutor.get()).submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
        ContentOptimizer optimizer = (ContentOptimizer) g_2.f().b(ContentOptimizer.class);
        // The printed campaign list is the key set of messageByKey; the content variable prints
        // "(default)" when the optimizer has no value for banner_color.
        System.out.println("== the session started: insider id " + a_2.f.k().d() + ", campaigns kept " + manager.messageByKey.keySet()
                + ", content variable banner_color = " + optimizer.getString("banner_color", "(default)", DataType.STRING));

        // A user's tap sends the run's event; a campaign whose rules it meets shows over the activity.
        String event = run.getString("event");
        // The event name and its parameters both come from the run object, so another data file
        // can change the tap without touching this code.
        a_2.f.tagEvent(a_2.f.Z(event), com.useinsider.insider.h_2.n(run.getJSONObject("parameters")));
        System.out.println("== the tap sent \"" + event + "\" with " + run.getJSONObject("parameters"));
        InappController inapp = null;
        // There are at most 60 rounds, and each one advances the looper clock by 50 ms and sleeps
        // 50 ms of real time, so the wait is about 3 s at most. A controller counts as shown once
        // its webView field is set. If several are set, the last one met in the map is kept.
        for (int i = 0; i < 60 && inapp == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            for (Object shown : manager.messageByKey.values()) {
                if (((InappController) shown).webView != null) inapp = (InappController) shown;
            }
        }
        // A null result after all rounds means no kept controller got a WebView within the wait.
        if (inapp == null) {
            System.out.println("== no in-app was shown: no campaign's rules met the event");
        } else {
            String url = org.robolectric.Shadows.shadowOf(inapp.webView).getLastLoadedUrl();
            // The WebView engine's part, which Robolectric's leaves out: it asks the client for the page,
            // tells it the page finished, and the drawn page's invalidate schedules the enter animation.
            android.webkit.WebViewClient client = org.robolectric.Shadows.shadowOf(inapp.webView).getWebViewClient();
            // The request is built for the URL the WebView last loaded. onPageFinished follows it
            // so the client sees the same order the engine would use.
            client.shouldInterceptRequest(inapp.webView, app.inapp.InappDisplayTest.request(url));
            client.onPageFinished(inapp.webView, url);
            // The runnable is posted 100 ms ahead and the looper then advances by exactly 100 ms,
            // so it has run before the screen is printed.
            inapp.webView.postDelayed(new app.inapp.DeferredActionRunnable(3, inapp.webView), 100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            System.out.println("== in-app " + inapp.config.inappId + " shows over " + inapp.activity.getClass().getSimpleName()
                    + ", its template from " + url + "; the screen:");
            print(activity.getWindow().getDecorView(), "  ");
            // The user closes it: the exit animation runs, then it goes and its impression is logged.
            inapp.closeButton.performClick();
            // Advancing the looper clock 2 s lets the exit animation and whatever it posts on
            // completion run before the in-app log is read.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            System.out.println("== the in-app closed; the session's in-app log: " + a_2.f.a.g.inappLogs);
        }

        // Each reference holds whichever outcome arrives (the error for cards if there is one), so
        // the wait below ends on failure as well as on success.
        AtomicReference<Object> cards = new AtomicReference<>();
        ((PsinozaClient) g_2.f().b(PsinozaClient.class)).fetchMessages((result, error) -> cards.set(error != null ? error : result));
        AtomicReference<JSONObject> products = new AtomicReference<>();
        JSONObject asked = run.getJSONObject("recommendation");
        // The product's id, name, taxonomy, price and currency all come from the run's
        // "recommendation" object; the fourth argument is left empty.
        app.inapp.CampaignEvent product = a_2.f.e(asked.getString("product"), asked.getString("name"),
                com.useinsider.insider.h_2.E(asked.getJSONArray("taxonomy")), "", asked.getDouble("price"), asked.getString("currency"));
        a_2.f.getSmartRecommendation(asked.getInt("id"), product, "en_US", asked.getString("currency"), products::set);
        // This waits up to 100 rounds of 50 ms, about 5 s, until both callbacks have delivered; an
        // answer that never comes prints as null.
        for (int i = 0; i < 100 && (cards.get() == null || products.get() == null); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // An ItemListAction result is printed through its json field; any other value, including
        // an error object, prints as it is.
        System.out.println("== app cards fetched: " + (cards.get() instanceof app.inapp.ItemListAction ? ((app.inapp.ItemListAction) cards.get()).json : cards.get()));
        System.out.println("== recommendation " + asked.getInt("id") + " for " + asked.getString("name") + " fetched: " + products.get());

        // The app goes to the background: the session's data is stored and the payload job sends it.
        screen.pause().stop();
        JSONObject stored = com.useinsider.insider.h_2.o(application);
        System.out.println("== the app went to the background; the stored session's events: " + (stored == null ? null : stored.optJSONArray("custom_events")));
        // The /session/stop requests are counted first, so the wait below ends only when a new one
        // arrives and not on one sent earlier.
        int stops = server.requests("/session/stop").size();
        // The job service is created and its job is started directly with null parameters rather
        // than scheduled.
        Robolectric.buildService(SessionPayloadJobService.class).create().get().onStartJob(null);
        // Waits up to about 5 s for the request count to grow.
        for (int i = 0; i < 100 && server.requests("/session/stop").size() == stops; i++) Thread.sleep(50);
        // Waiting on an empty task on this executor lets the work queued before it run, so the log
        // entries it adds are in place before they are copied.
        a_2.f.a.j.submit(() -> { }).get();
        java.util.List<JSONObject> logged;
        // The entries are copied while holding the list's lock, so the loop below does not iterate
        // while another thread adds to the list.
        synchronized (app.inapp.RemoteLogger.entries) {
            logged = new java.util.ArrayList<>(app.inapp.RemoteLogger.entries);
        }
        for (JSONObject entry : logged) {
            // Only entries whose level is exactly "error" are printed; optString gives "" for a
            // missing level, so those are skipped.
            if (entry.optString("level").equals("error")) System.out.println("== the SDK refused: " + entry);
        }
        System.out.println("== the back end received:");
        System.out.print(server.describe());
    }

    /**
     * Walks the view tree depth first and indents each level by two more spaces. A TextView's text
     * is shown in quotes, and a view whose isShown() is false is marked hidden.
     */
    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text + (view.isShown() ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
