// Stand-in for the crash-reporting Flutter plugin's error (a Dart error as a Java exception), written from its callers.
package io.flutter.plugins.firebase.crashlytics;

public class FlutterError extends Exception {
    public FlutterError(String message) {
        super(message);
    }
}
