// Stand-in for the Sentry Flutter plugin's static companion, written from its callers.
package io.sentry.flutter;

import io.sentry.IScope;

import java.util.Map;
import java.util.WeakHashMap;

public final class SentryFlutterPlugin {
    public static final class Companion {
        /** The user id each scope was given. */
        public static final Map<IScope, String> userIds = new WeakHashMap<>();

        /** Gives the scope this user id. */
        public static void c(String id, IScope scope) {
            synchronized (userIds) {
                userIds.put(scope, id);
            }
        }
    }
}
