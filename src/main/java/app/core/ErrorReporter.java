package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Where the measurement service's errors go: each one's code, the name and value it concerns, and a length. */
public final class ErrorReporter {
    /** An error reported. */
    public static final class Error {
        public final int code;
        public final String name;
        public final String value;
        public final int length;

        Error(int code, String name, String value, int length) {
            this.code = code;
            this.name = name;
            this.value = value;
            this.length = length;
        }
    }

    public final List<Error> errors = new CopyOnWriteArrayList<>();

    public void report(int code, String name, String value, int length) {
        errors.add(new Error(code, name, value, length));
    }
}
