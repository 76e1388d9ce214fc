package app.errors;

import app.webview.PigeonError;

/** Builds the errors the Flutter bridge reports to Dart. */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static PigeonError createError(String code, String message, Object details) {
        return new PigeonError(code, message, details);
    }
}
