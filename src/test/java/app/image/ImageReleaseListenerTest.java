/*
 * Wires an ImageReleaseListener to a ResultHandler on the main looper and to a callback that
 * collects writers. Under Robolectric, the main looper holds the posted task until idle() runs it,
 * which lets the test check the state both before and after delivery.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.ImageFormat;
import android.media.ImageReader;
import android.media.ImageWriter;
import android.os.Handler;
import android.os.Looper;

import executors.ResultHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A released image is reported to the callback on the executor, not on the reporting thread. */
@RunWith(RobolectricTestRunner.class)
public class ImageReleaseListenerTest {
    @Test
    public void theReleaseReachesTheCallbackThroughTheExecutor() {
        ImageWriter writer = ImageWriter.newInstance(ImageReader.newInstance(4, 4, ImageFormat.YUV_420_888, 1).getSurface(), 1);
        List<ImageWriter> released = new ArrayList<>();
        ImageReleaseListener listener = new ImageReleaseListener(new ResultHandler(new Handler(Looper.getMainLooper())), released::add);

        listener.onImageReleased(writer);
        // Nothing arrives until the main looper runs its queue.
        assertTrue(released.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, released.size());
        // The callback receives the very writer instance that was reported, not a copy.
        assertSame(writer, released.get(0));
    }
}
