// Stand-in for androidx.profileinstaller's ProfileInstaller (writes the app's ART profile; there is none on this runtime), written from its callers.
package androidx.profileinstaller;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executor;

public final class c_2 {
    /** Result code: the app carries no baseline profile. */
    public static final int NO_PROFILE = 6;

    /** Told the outcome of an install. */
    public interface Diagnostics {
        void b(int code, Object data);
    }

    /** The default diagnostics: logs the outcome. */
    public static final Diagnostics a = (code, data) -> Log.d("ProfileInstaller", "Profile install result " + code);

    private c_2() {
    }

    /** Installs the app's profile; with no profile, diagnostics is told that on executor. */
    public static void b(Context context, Executor executor, Diagnostics diagnostics, boolean force) {
        executor.execute(() -> diagnostics.b(NO_PROFILE, null));
    }
}
