// Stand-in for an API 26 helper of Firebase's executors (StrictMode checks added on API 26+), written from its callers.
package A8;

import android.os.StrictMode;

public final class c_2 {
    private c_2() {
    }

    /** Also detects unbuffered I/O. */
    public static void s(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
