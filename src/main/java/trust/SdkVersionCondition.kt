/*
 * Passes only if Platform.isAvailable() returns true and the device runs Android Q or newer.
 */
package trust

import android.os.Build
import platform.Platform

class SdkVersionCondition : Condition {
    override fun check(): Boolean {
        return Platform.isAvailable()
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
