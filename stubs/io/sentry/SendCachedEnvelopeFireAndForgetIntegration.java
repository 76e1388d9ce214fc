// Stand-in for Sentry's integration that sends the envelopes cached on disk, written from its callers.
package io.sentry;

public class SendCachedEnvelopeFireAndForgetIntegration {
    /** Makes the sender of the cached envelopes for the scopes and options. */
    public interface SenderFactory {
        Runnable create(IScopes scopes, SentryOptions options);
    }

    public final SenderFactory factory;
    public volatile boolean closed;

    public SendCachedEnvelopeFireAndForgetIntegration(SenderFactory factory) {
        this.factory = factory;
    }

    /** Sends the cached envelopes, unless the integration was closed. */
    public static void g(SendCachedEnvelopeFireAndForgetIntegration integration, SentryOptions options, IScopes scopes) {
        if (integration.closed) {
            return;
        }
        Runnable sender = integration.factory.create(scopes, options);
        if (sender != null) {
            sender.run();
        }
    }
}
