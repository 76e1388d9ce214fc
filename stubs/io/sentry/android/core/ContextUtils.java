// Stand-in for Sentry's Android ContextUtils (its lazily computed application name), written from its callers.
package io.sentry.android.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class ContextUtils {
    private ContextUtils() {
    }

    /** The application's name: its label resource, its plain label, or what the package manager gives. */
    public static String e(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        if (info.labelRes != 0) {
            return context.getString(info.labelRes);
        }
        if (info.nonLocalizedLabel != null) {
            return info.nonLocalizedLabel.toString();
        }
        return context.getPackageManager().getApplicationLabel(info).toString();
    }
}
