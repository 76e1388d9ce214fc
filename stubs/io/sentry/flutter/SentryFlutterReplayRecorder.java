// Stand-in for the Sentry Flutter plugin's replay recorder, written from its callers.
package io.sentry.flutter;

public class SentryFlutterReplayRecorder {
    /** A recording step driven by the Flutter engine, absent here, so it does nothing. */
    public static void n(SentryFlutterReplayRecorder recorder) {
    }

    /** Another recording step driven by the Flutter engine, absent here, so it does nothing. */
    public static void q(SentryFlutterReplayRecorder recorder) {
    }

    /** Another recording step driven by the Flutter engine, absent here, so it does nothing. */
    public static void i(SentryFlutterReplayRecorder recorder) {
    }

    /** Another recording step driven by the Flutter engine, absent here, so it does nothing. */
    public static void l(SentryFlutterReplayRecorder recorder) {
    }
}
