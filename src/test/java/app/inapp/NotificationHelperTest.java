/*
 * Checks notification helpers under Robolectric: building a notification channel from push JSON,
 * loading and scaling saved images, parsing slide JSON into a StateHolder, writing and decoding
 * bitmaps, and deleting folder trees. Tests that need app resources get them from
 * appWithResources, a context whose Resources know one raw sound name and one dimension. Image
 * tests write their files into the TemporaryFolder rule's root, so each test starts with an empty
 * folder.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import app.notification.InsiderManager;

import java.io.File;
import java.io.FileWriter;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    /**
     * The rule makes a fresh folder before each test and deletes it afterwards, so files saved by
     * one test are not seen by another.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** The app as if it shipped a raw sound "chime" and the dimension ins_car_im_size = 200px. */
    private Context appWithResources() {
        Context base = RuntimeEnvironment.getApplication();
        Resources real = base.getResources();
        // Resources are built on the real assets, metrics and configuration, and only lookups are
        // overridden; getIdentifier returns 0 for any other name, which Android uses to mean not
        // found.
        Resources resources = new Resources(base.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override public int getIdentifier(String name, String type, String pkg) {
                if (type.equals("raw") && name.equals("chime")) return 0x7f100001;
                if (type.equals("dimen") && name.equals("ins_car_im_size")) return 0x7f050001;
                return 0;
            }
            // Only the ins_car_im_size id has a dimension; any other id throws, as real Resources
            // do for a missing id.
            @Override public float getDimension(int id) {
                if (id == 0x7f050001) return 200f;
                throw new NotFoundException();
            }
        };
        // Wrapping the application lets the code under test reach these Resources through
        // context.getResources(), while every other call goes to the real application.
        return new ContextWrapper(base) {
            @Override public Resources getResources() {
                return resources;
            }
        };
    }

    @Test
    public void channelFromPushJsonCarriesItsSettings() {
        Context context = appWithResources();
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        InsiderManager manager = new InsiderManager();
        // The JSON uses 1 and 0 for true and false: led_color 1 turns lights on with led_color_hex
        // as their color, is_badge_enabled 0 turns badges off, and is_visible_on_lock_screen 0 is
        // expected as VISIBILITY_PRIVATE.
        NotificationHelper.createChannel(context, manager, nm, "{\"channel_name\":\"offers\",\"importance\":4,"
                + "\"led_color\":1,\"led_color_hex\":\"#FF0000\",\"is_badge_enabled\":0,\"sound\":1,\"sound_name\":\"chime\","
                + "\"is_vibration_enabled\":1,\"is_visible_on_lock_screen\":0}");

        NotificationChannel channel = nm.getNotificationChannel("offers");
        assertEquals(4, channel.getImportance());
        assertTrue(channel.shouldShowLights());
        assertEquals(Color.RED, channel.getLightColor());
        assertFalse(channel.canShowBadge());
        assertTrue(channel.shouldVibrate());
        // The sound name chime is expected as an android.resource URI under the package's raw
        // folder, which only works because the fake getIdentifier knows that name.
        assertEquals(Uri.parse("android.resource://" + context.getPackageName() + "/raw/chime"), channel.getSound());
        assertEquals(Notification.VISIBILITY_PRIVATE, channel.getLockscreenVisibility());
        // The helper also records the channel name on the InsiderManager passed in.
        assertEquals("offers", manager.getLastChannelName);
    }

    @Test
    public void scaledImageKeepsAspectWithinBound() throws Exception {
        String path = NotificationUtils.saveBitmap(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888), tmp.getRoot(), "big.png");
        // The 200 px dimension bounds the height: 400×800 scales by 200/800 to 100×200, keeping
        // the 1:2 aspect, and a byte budget of Integer.MAX_VALUE does not limit this size.
        Bitmap scaled = NotificationUtils.loadScaledBitmap(appWithResources(), path, 0, Integer.MAX_VALUE);
        assertEquals(100, scaled.getWidth());
        assertEquals(200, scaled.getHeight());
    }

    @Test
    public void anImageOverItsByteBudgetShrinksToTheBudget() throws Exception {
        String path = NotificationUtils.saveBitmap(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888), tmp.getRoot(), "big.png");
        // At four bytes a pixel for ARGB_8888, 100×200 would need 80000 bytes; the expected 50×100
        // needs exactly 20000, the budget, and still keeps 1:2.
        Bitmap scaled = NotificationUtils.loadScaledBitmap(appWithResources(), path, 0, 20000);
        assertEquals(50, scaled.getWidth());
        assertEquals(100, scaled.getHeight());
    }

    @Test
    public void parseSlidesBuildsTheHolder() {
        // Each slide's deep_links entries are expected flattened into the slide's own map next to
        // image, the second slide has none, and details becomes the holder's properties.
        StateHolder holder = NotificationUtils.parseSlides("{\"type\":2,\"details\":{\"title_color\":\"#000000\"},"
                + "\"slides\":[{\"image\":\"a.png\",\"deep_links\":{\"promo\":\"app://p\"}},{\"image\":\"b.png\"}]}");
        assertEquals(2, holder.type);
        assertEquals(2, holder.items.size());
        Map first = (Map) holder.items.get(0);
        assertEquals("a.png", first.get("image"));
        assertEquals("app://p", first.get("promo"));
        assertEquals("#000000", holder.properties.get("title_color"));
    }

    @Test
    public void savedBitmapDecodesBack() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        String path = NotificationUtils.saveBitmap(bitmap, tmp.getRoot(), "slide.png");
        // saveBitmap returns the absolute path of the named file inside the given folder.
        assertEquals(new File(tmp.getRoot(), "slide.png").getAbsolutePath(), path);
        Bitmap decoded = NotificationUtils.decodeBitmapFile(path);
        assertEquals(3, decoded.getWidth());
        assertEquals(2, decoded.getHeight());
        // The pixel check shows that the content, not just the size, survives the round trip.
        assertEquals(Color.BLUE, decoded.getPixel(1, 1));
    }

    @Test
    public void deleteRecursivelyRemovesNestedNonEmptyFolders() throws Exception {
        File root = tmp.newFolder("push");
        File inner = new File(root, "sub/inner");
        assertTrue(inner.mkdirs());
        new FileWriter(new File(inner, "image.png")).close();
        new FileWriter(new File(root, "top.png")).close();
        NotificationUtils.deleteRecursively(root);
        // root itself is expected to remain, only emptied: nested folders with files in them go,
        // along with the top-level file.
        assertEquals(0, root.list().length);
    }
}
