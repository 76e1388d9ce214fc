// Stand-in for Sentry's HintUtils (its consumer type), written from its callers.
package io.sentry.util;

public final class HintUtils {
    private HintUtils() {
    }

    /** Called with a hint that is not of the type asked for. */
    public interface SentryHintFallback {
        void accept(Object hint, Class<?> type);
    }

    /** Takes a hint object, or null. */
    public interface SentryNullableConsumer {
        void accept(Object value);
    }

    /** runIfDoesNotHaveType's fallback: a hint not of the type goes to the consumer. */
    public static void b(SentryNullableConsumer consumer, Object hint, Class<?> type) {
        consumer.accept(hint);
    }

    /** runIfHasType's default fallback: a hint not of the type is left alone. */
    public static void c(Object hint, Class<?> type) {
    }

    /** Takes the hint object of the type asked for. */
    public interface SentryConsumer<T> {
        void accept(T value);
    }
}
