// Stand-in for Sentry's ShutdownHookIntegration (a JVM shutdown hook that flushes Sentry), written from its callers.
package io.sentry;

public final class ShutdownHookIntegration {
    public final Runtime runtime;
    /** The hook; null until registered. */
    public volatile Thread thread;
    public volatile SentryOptions options;

    public ShutdownHookIntegration(Runtime runtime) {
        this.runtime = runtime;
    }

    /** The registration step: the hook is built for the options and added to the runtime. */
    public static void g(ShutdownHookIntegration integration, SentryOptions options) {
        integration.options = options;
        integration.thread = new Thread(() -> {
            ILogger logger = options.logger;
            if (logger != null) {
                logger.log(SentryLevel.DEBUG, "Flushing on shutdown.", null);
            }
        }, "sentry-shutdown");
        integration.runtime.addShutdownHook(integration.thread);
    }
}
