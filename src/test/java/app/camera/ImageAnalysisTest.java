/*
 * Frame is a stub camera image with fixed info that records whether it was closed. The first test
 * feeds two frames to an attached analyzer. The first frame goes to the consumer and the second is
 * held until the first is closed, then delivered wrapped with the analyzer's rotation, crop
 * rectangle and matrix. The second test shows that an analyzer left unattached drops the frame and
 * closes it.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.camera.core.c_2;
import androidx.camera.core.e_2;

import app.bridge2.Extras;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageAnalysisTest {
    /** A camera frame as the camera library hands it out. */
    static final class Frame implements e_2 {
        /**
         * Each frame reports timestamp 1234, rotation 0, an identity matrix and the value 2. The
         * test later checks which of these the delivered frame keeps.
         */
        final ImageInfo info = new ImageInfo(Extras.EMPTY, 1234L, 0, new Matrix(), 2);
        boolean closed;

        @Override
        public void close() {
            closed = true;
        }

        @Override
        public androidx.camera.core.ImageInfo f0() {
            return info;
        }
    }

    @Test
    public void closingAFrameDeliversTheCachedOneWithRotationCropAndMatrix() {
        List<e_2> got = new ArrayList<>();
        c_2 analyzer = new c_2(Runnable::run);
        analyzer.consumer = got::add;
        analyzer.executor = Runnable::run;
        analyzer.attached = true;
        analyzer.targetRotation = 90;
        analyzer.cropRect.set(0, 0, 2, 2);
        analyzer.matrix.setScale(2f, 2f);
        Frame first = new Frame();
        Frame cached = new Frame();

        analyzer.analyze(first);
        analyzer.analyze(cached);
        // The second frame arrived while the first was still open, so it was held instead of
        // delivered.
        assertEquals(1, got.size());
        // The user closes the frame; the cached one is analysed next.
        got.get(0).close();

        assertTrue(first.closed);
        assertEquals(2, got.size());
        SettableImageProxy frame = (SettableImageProxy) got.get(1);
        assertSame(cached, ((androidx.camera.core.b_2) frame.image).image);
        // The rotation comes from the analyzer's target of 90 and not from the frame's 0. The
        // timestamp and the value 2 come from the frame's own info.
        assertEquals(90, frame.f0().rotationDegrees);
        assertEquals(1234L, frame.f0().d());
        assertEquals(2, frame.f0().c());
        assertEquals(new Rect(0, 0, 2, 2), frame.getCropRect());
        Matrix scaled = new Matrix();
        scaled.setScale(2f, 2f);
        assertEquals(scaled, frame.f0().matrix);
        // The cached frame stays open because it went on to the consumer.
        assertFalse(cached.closed);
    }

    @Test
    public void aDetachedAnalyzerFailsTheFrameAndClosesIt() throws Exception {
        List<e_2> got = new ArrayList<>();
        FutureAnalyzer analyzer = new FutureAnalyzer();
        analyzer.consumer = got::add;
        analyzer.executor = Runnable::run;
        Frame frame = new Frame();

        // attached is never set on this analyzer, so analyze closes the frame and the consumer
        // receives nothing.
        analyzer.analyze(frame);

        assertTrue(got.isEmpty());
        assertTrue(frame.closed);
    }
}
