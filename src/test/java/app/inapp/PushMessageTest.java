/*
 * Feeds push payloads to a_2.f.handlePushMessage and inspects what Robolectric's
 * NotificationManager recorded: the channel chosen, the intent kept for a tap, the app opened
 * through InsiderActivity, and sliders built from interactive JSON. In the second test a tapped
 * slide goes through InsiderActivity before the interactive log gets its entry.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import app.TestBackEnd;
import com.useinsider.insider.InsiderActivity;
import com.useinsider.insider.a_2;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Push messages as the push service hands them to the SDK, and the user's taps on them. */
public class PushMessageTest extends TestBackEnd {
    /**
     * Reads every notification posted so far through the Robolectric shadow of the application's
     * NotificationManager; it is called again after each push, so each read reflects the latest
     * state.
     */
    static List<Notification> posted() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void aTapOnAPushKeepsItsIntentAndOpensTheApp() throws Exception {
        a_2.f.handlePushMessage(Map.of("title", "Spring sale", "message", "20% off shoes", "channel_name", "offers", "importance", "3"));
        // In the same second, on a channel that can't be made (no importance): its own notification and tap, on the fallback channel.
        a_2.f.handlePushMessage(Map.of("title", "Flash sale 2", "channel_name", "kelp_watch"));
        // Two posted notifications show that the second push did not replace the first.
        assertEquals(2, posted().size());
        Notification second = posted().stream().filter(n -> "Flash sale 2".equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
        assertEquals("fcm_fallback_notification_channel", second.getChannelId());
        // The saved intent behind the content intent keeps the push's fields as extras, here its
        // title.
        assertEquals("Flash sale 2", shadowOf(second.contentIntent).getSavedIntent().getStringExtra("title"));
        Intent tap = shadowOf(posted().stream().filter(n -> n != second).findFirst().get().contentIntent).getSavedIntent();
        // Starting InsiderActivity with the first push's tap intent must finish it at once and
        // start the app with from_insider_push set.
        InsiderActivity activity = Robolectric.buildActivity(InsiderActivity.class, tap).create().get();
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("from_insider_push", false));
        // The tapped intent is also stored as an intent URI in the INSIDER preferences, so it can
        // be parsed back with URI_INTENT_SCHEME.
        String kept = PreferencesManager.getInstance().getPreferences(activity, SdkComponent.INSIDER.getLabel())
                .getString(StorageKey.STORED_LATEST_CLICKED_PUSH_INTENT.getValue(), null);
        assertEquals("Spring sale", Intent.parseUri(kept, Intent.URI_INTENT_SCHEME).getStringExtra("title"));
    }

    @Test
    public void aPushWithSlidesShowsThemAndLogsTheTappedOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File image = new File(app.getCacheDir(), "slide.png");
        // The slide image is a real file in the cache directory; its URI goes into the slide JSON.
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // An interactive push without slides is a plain notification.
        a_2.f.handlePushMessage(Map.of("title", "New in", "channel_name", "offers", "interactive", "{'type': 1}"));
        // posted().get(0) is this first push, and it has no expanded view.
        assertNull(posted().get(0).bigContentView);

        String slide = "{'image': '" + image.toURI() + "'}";
        a_2.f.handlePushMessage(Map.of("title", "New in", "channel_name", "offers", "interactive_id", "42",
                "interactive", "{'type': 1, 'details': {'title_color': '#000000'}, 'slides': [" + slide + ", " + slide + "]}"));
        Notification push = posted().stream().filter(n -> n.bigContentView != null).findFirst().get();
        // The expanded RemoteViews is inflated into a throwaway parent so the pages container can
        // be found by its resource name.
        ViewGroup pages = push.bigContentView.apply(app, new FrameLayout(app))
                .findViewById(app.getResources().getIdentifier("ins_slider_pages", "id", app.getPackageName()));
        assertEquals(2, pages.getChildCount());
        // The 800 px tall image shows at a height of 200, so it was scaled before being set on the
        // slide.
        assertEquals(200, ((android.widget.ImageView) pages.getChildAt(0)).getDrawable().getIntrinsicHeight());

        // Clicking the second page, index 1, fires its pending intent; that started intent is run
        // through InsiderActivity, which logs slide_id 1 with interactive_id 42, the payload's
        // string "42" logged as a number.
        pages.getChildAt(1).performClick();
        Robolectric.buildActivity(InsiderActivity.class, shadowOf(app).getNextStartedActivity()).create();
        Map log = (Map) a_2.f.a.g.interactiveLogs.get(0);
        assertEquals(42, log.get("interactive_id"));
        assertEquals(1, log.get("slide_id"));
    }
}
