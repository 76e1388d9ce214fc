// Stand-in for Kotlin's Result box (a value, or a Failure holding the exception), written from its callers.
package core;

public final class Result<T> {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /** A failed result: the value slot holds a Failure. */
    public static <T> Result<T> failure(Throwable exception) {
        return new Result<>(new Failure(exception));
    }

    /** The exception a value holds when it is a Failure; null for a success. */
    public static Throwable exceptionOf(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
