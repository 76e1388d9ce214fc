package app;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.inapp.ExecutorHolder;
import app.inapp.InAppMessageManager;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as Android would and prints what it did; run with the README's start command. */
public class AppStart extends TestBackEnd {
    @Test
    public void launch() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("== application: " + application.getClass().getName());
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        InAppMessageManager manager = (InAppMessageManager) com.useinsider.insider.g_2.f().b(InAppMessageManager.class);
        manager.executor.submit(() -> { }).get();
        ((java.util.concurrent.ScheduledExecutorService) ExecutorHolder.scheduledExecutor.get()).submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
        // A user's tap sends an event; the back end's campaign for it shows over the activity.
        com.useinsider.insider.a_2.f.tagEvent(com.useinsider.insider.a_2.f.Z("added_to_wishlist"), java.util.Collections.singletonMap("product_id", "p-1"));
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        app.inapp.InappController inapp = (app.inapp.InappController) manager.messageByKey.get("101");
        String url = org.robolectric.Shadows.shadowOf(inapp.webView).getLastLoadedUrl();
        System.out.println("== in-app 101 triggered, shown over " + (inapp.activity == null ? "nothing" : inapp.activity.getClass().getSimpleName())
                + ", its template loading into its WebView from " + url);
        // The WebView engine's part, which Robolectric's leaves out: it asks the client for the page,
        // tells it the page finished, and the drawn page's invalidate schedules the enter animation.
        android.webkit.WebViewClient client = org.robolectric.Shadows.shadowOf(inapp.webView).getWebViewClient();
        client.shouldInterceptRequest(inapp.webView, app.inapp.InappDisplayTest.request(url));
        client.onPageFinished(inapp.webView, url);
        inapp.webView.postDelayed(new app.inapp.DeferredActionRunnable(3, inapp.webView), 100);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        System.out.println("== the back end received:");
        System.out.print(server.describe());
        System.out.println("== screen of " + activity.getClass().getName() + ":");
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text + (view.isShown() ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
