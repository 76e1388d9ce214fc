/*
 * A Supplier that creates a Handler bound to the main looper; ExecutorHolder wraps it as its
 * main-thread handler.
 */
package app.inapp;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public final class MainHandlerSupplier implements Supplier {
    @Override
    public final Object get() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler;
    }
}
