// Stand-in for kotlinx.coroutines' SystemPropsKt (system facts read at class load), written from its callers.
package jb;

public final class w_2 {
    /** AVAILABLE_PROCESSORS. */
    public static final int a = Runtime.getRuntime().availableProcessors();

    private w_2() {
    }
}
