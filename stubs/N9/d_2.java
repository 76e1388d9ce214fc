// Stand-in for Flutter's FlutterLoader (its start-up result and whether start-up finished), written from its callers.
package N9;

import java.util.concurrent.Future;

public final class d_2 {
    /** The start-up work's result. */
    public Future<a_2> g;
    /** Set once start-up has finished on the main thread. */
    public volatile boolean initialized;

    /** What start-up found (the app's data folders). */
    public static final class a_2 {
    }
}
