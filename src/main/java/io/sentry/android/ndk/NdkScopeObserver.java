package io.sentry.android.ndk;

/**
 * Mirrors the crash-reporting scope into the native crash handler.
 */
public final class NdkScopeObserver {
    /** Values (key to value) and attachments (name to bytes) for the native handler, kept here as it exists only on a device. */
    public final java.util.Map<String, String> values = new java.util.concurrent.ConcurrentHashMap<>();
    public final java.util.Map<String, byte[]> attachments = new java.util.concurrent.ConcurrentHashMap<>();

    public static void setValue(NdkScopeObserver observer, String key, String value) {
        observer.values.put(key, value);
    }

    public static void addAttachment(NdkScopeObserver observer, byte[] data, String name) {
        observer.attachments.put(name, data);
    }

    /** A scope change for the native handler; that handler exists only on a device with the NDK library. */
    public static void scopeChanged(NdkScopeObserver observer) {
    }

    /** A breadcrumb for the native handler (device only, like scopeChanged). */
    public static void addBreadcrumb(NdkScopeObserver observer, io.sentry.Breadcrumb breadcrumb) {
    }

    /** The user for the native handler (device only, like scopeChanged). */
    public static void setUser(NdkScopeObserver observer, io.sentry.protocol.User user) {
    }

    /** Removes a tag. */
    public static void removeTag(NdkScopeObserver observer, String key) {
        observer.values.remove(key);
    }

    /** Removes an extra. */
    public static void removeExtra(NdkScopeObserver observer, String key) {
        observer.values.remove(key);
    }
}
