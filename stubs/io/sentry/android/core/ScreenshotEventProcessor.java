// Stand-in for the Sentry Android screenshot event processor, written from its callers.
package io.sentry.android.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class ScreenshotEventProcessor {
    /** On the main thread: draws the activity's window into a PNG, puts its bytes in ref, then releases the waiting thread. */
    public static void b(ScreenshotEventProcessor processor, AtomicReference ref, Activity activity, CountDownLatch latch) {
        try {
            View view = activity.getWindow().getDecorView().getRootView();
            if (view.getWidth() > 0 && view.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, out);
                ref.set(out.toByteArray());
            }
        } finally {
            latch.countDown();
        }
    }
}
