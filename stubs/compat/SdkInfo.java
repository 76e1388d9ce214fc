// Stand-in for a platform-version helper, written from its callers.
package compat;

import android.os.Build;

public final class SdkInfo {
    public static final int LEVEL = Build.VERSION.SDK_INT;
}
