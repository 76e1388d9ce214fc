// Stand-in for the Sentry Android outbox-watching integration, written from its callers.
package io.sentry.android.core;

import android.os.FileObserver;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.sentry.IScopes;
import io.sentry.SentryOptions;

public final class EnvelopeFileObserverIntegration {
    /** The observer of the outbox folder; null until watching starts. */
    public volatile FileObserver observer;
    /** Envelope files written to the outbox and not yet sent. */
    public final List<File> pending = new CopyOnWriteArrayList<>();

    /** Starts watching the outbox folder at path: each envelope file written there is queued for sending. */
    public static void g(EnvelopeFileObserverIntegration integration, IScopes scopes, SentryOptions options, String path) {
        File folder = new File(path);
        FileObserver observer = new FileObserver(folder, FileObserver.CLOSE_WRITE) {
            @Override
            public void onEvent(int event, String name) {
                if (name != null) {
                    integration.pending.add(new File(folder, name));
                }
            }
        };
        integration.observer = observer;
        observer.startWatching();
    }
}
