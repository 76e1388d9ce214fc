/*
 * ImageReaderWrapper must post each new-image notice to the listener through the executor it was
 * given, and stop posting once the listener is cleared.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.media.ImageReader;
import android.view.Surface;

import androidx.camera.core.e_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import utils.AsyncHandler;

@RunWith(RobolectricTestRunner.class)
public class ImageReaderWrapperTest {
    /**
     * Posting an empty canvas produces a frame on the reader's surface. Idling AsyncHandler's
     * looper then runs the reader's callback, so any notice is posted before this method returns.
     */
    private static void drawFrame(Surface surface) {
        Canvas canvas = surface.lockCanvas(null);
        surface.unlockCanvasAndPost(canvas);
        shadowOf(AsyncHandler.getInstance().getLooper()).idle();
    }

    @Test
    public void aNewImageReachesTheListenerOnItsExecutorUntilCleared() {
        ImageReaderWrapper wrapper = new ImageReaderWrapper(ImageReader.newInstance(4, 4, ImageFormat.YUV_420_888, 2));
        List<e_2> images = new ArrayList<>();
        List<Runnable> posted = new ArrayList<>();
        // posted::add queues notices instead of running them, so the test can count them and run
        // them itself.
        wrapper.setOnImageAvailableListener(reader -> images.add(reader.acquireLatestImage()), posted::add);

        drawFrame(wrapper.getSurface());
        assertEquals(1, posted.size());
        posted.get(0).run();
        assertNotNull(images.get(0));
        // Closing the image returns its buffer to the reader, which was created to hold at most
        // two images.
        images.get(0).close();

        wrapper.clearListener();
        drawFrame(wrapper.getSurface());
        // The count stays at one because, after clearListener, the second frame posts nothing.
        assertEquals(1, posted.size());
        wrapper.close();
    }
}
