package app.inapp;

/**
 * The SDK's observer of the app-wide lifecycle, registered with ProcessLifecycleOwner.
 */
public final class AppLifecycleObserver {
}
