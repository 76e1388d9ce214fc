// Stand-in for androidx.credentials' controller base (its error factories), written from its callers.
package credentials;

import exceptions.ErrorEvent;
import exceptions.ResultEvent;

public final class ErrorHolder {
    private ErrorHolder() {
    }

    public static final class Factory {
        private Factory() {
        }

        /** The create-credential error of the given type. */
        public static ErrorEvent createError(String type, String message) {
            return new ErrorEvent(type, message);
        }

        /** The get-credential error of the given type. */
        public static ResultEvent getError(String type, String message) {
            return new ResultEvent(type, message);
        }
    }
}
