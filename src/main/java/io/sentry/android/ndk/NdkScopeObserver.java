package io.sentry.android.ndk;

/**
 * Mirrors the crash-reporting scope into the native crash handler.
 */
public final class NdkScopeObserver {
    /** A scope change for the native handler; that handler exists only on a device with the NDK library. */
    public static void a(NdkScopeObserver observer) {
    }

    /** A breadcrumb for the native handler (device only, like a). */
    public static void e(NdkScopeObserver observer, io.sentry.Breadcrumb breadcrumb) {
    }

    /** The user for the native handler (device only, like a). */
    public static void b(NdkScopeObserver observer, io.sentry.protocol.User user) {
    }

    /** A tag removal for the native handler (device only, like a). */
    public static void j(NdkScopeObserver observer, String key) {
    }

    /** An extra's removal for the native handler (device only, like a). */
    public static void g(NdkScopeObserver observer, String key) {
    }
}
