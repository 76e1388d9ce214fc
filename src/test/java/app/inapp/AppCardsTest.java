/*
 * Runs the card client against the test back end and drives Robolectric's main looper by hand,
 * because the client answers through callbacks. await polls a callback's reference, and fetch
 * wraps fetchMessages in it. The tests then check the back end's read flag, the click log, and the
 * activities that card actions start.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.TestBackEnd;
import com.useinsider.insider.a_2;
import com.useinsider.insider.g_2;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The app-cards job: the SDK's client fetches the cards from the back end, marks one read, and a click is recorded. */
public class AppCardsTest extends TestBackEnd {
    /** Runs the main thread until the callback has been told something. */
    static <T> T await(AtomicReference<T> told) throws InterruptedException {
        // It runs at most 100 rounds of 50 ms, about five seconds, and idles the main looper each
        // round. If nothing arrives in that time, it returns null.
        for (int i = 0; i < 100 && told.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return told.get();
    }

    static ItemListAction fetch(PsinozaClient client) throws InterruptedException {
        AtomicReference<Object> told = new AtomicReference<>();
        // An error is stored in place of the result, so a failed fetch shows up as a
        // ClassCastException at the cast below.
        client.fetchMessages((result, error) -> told.set(error != null ? error : result));
        return (ItemListAction) await(told);
    }

    @Test
    public void cardsAreFetchedMarkedReadOnTheBackEndAndAClickIsRecorded() throws Exception {
        PsinozaClient client = (PsinozaClient) g_2.f().b(PsinozaClient.class);
        ItemListAction cards = fetch(client);
        assertEquals(3, cards.items.size());
        RichInappMessage first = cards.items.get(0);
        assertEquals("c1", first.messageId);
        // Before markAsRead, the back end reports the first card as unread.
        assertFalse(cards.json.getJSONArray("items").getJSONObject(0).getBoolean("read"));

        AtomicReference<Object> marked = new AtomicReference<>();
        client.markAsRead(new String[] {"c1"}, error -> marked.set(error != null ? error : "done"));
        assertEquals("done", await(marked));
        // A fresh fetch reads the flag the back end now holds, which shows markAsRead reached it.
        assertTrue(fetch(client).json.getJSONArray("items").getJSONObject(0).getBoolean("read"));

        first.trackClick();
        // Click records are kept per card id, and the first record for c1 is this click.
        List log = (List) a_2.f.a.g.psinozaLogs.get("c1");
        assertEquals("click", ((Map) log.get(0)).get("type"));
        // The card's deep link is opened.
        assertEquals("demoshop://sale", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void aCardsTypedActionOpensWhatItNamesAndAnUnsupportedOneIsOnlyLogged() throws Exception {
        new TypedInappMessage(new org.json.JSONObject("{'type':'open_settings'}")).trackView();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // Clearing the logger makes index 0 the unsupported action's entry.
        RemoteLogger.entries.clear();
        new UnsupportedAction(new org.json.JSONObject("{'type':'poll'}")).trackView();
        // The unsupported type starts no activity.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("poll", RemoteLogger.entries.get(0).getJSONObject("payload").getString("type"));
    }
}
