/*
 * Groups the four parts a session data store is built from: a serializer, a corruption handler, a
 * scope and a context task for its file. The constructor is private, so create is the only way in
 * from outside. Both store the arguments as given, with no null checks.
 */
package app.sessions;

import app.coroutines.Scopes;
import app.wrappers.TaggedHolder;

/**
 * The session data store: its serializer, corruption handler, scope and file producer.
 */
public final class AnalyticsHolder {
    public final SessionDataSerializer serializer;
    public final TaggedHolder corruptionHandler;
    public final Scopes scope;
    public final ContextTask file;

    private AnalyticsHolder(SessionDataSerializer serializer, TaggedHolder corruptionHandler, Scopes scope, ContextTask file) {
        this.serializer = serializer;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
        this.file = file;
    }

    public static AnalyticsHolder create(SessionDataSerializer serializer, TaggedHolder corruptionHandler, Scopes scope, ContextTask file) {
        return new AnalyticsHolder(serializer, corruptionHandler, scope, file);
    }
}
