// Stand-in for Sentry replay's RootViewsSpy (installed once, through its companion), written from its callers.
package io.sentry.android.replay;

public class RootViewsSpy {
    public volatile boolean installed;

    /** The static side. */
    public static final class Companion {
        private Companion() {
        }

        public static void a(RootViewsSpy spy) {
            spy.installed = true;
        }
    }
}
