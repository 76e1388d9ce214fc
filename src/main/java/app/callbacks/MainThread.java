/*
 * Throws when called from any thread other than the main one.
 */
package app.callbacks;

import android.os.Looper;

/**
 * Main-thread checks.
 */
public final class MainThread {
    private MainThread() {
    }

    public static void check() {
        // On a thread without a looper, myLooper returns null, which never equals the main looper,
        // so that thread fails too.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
