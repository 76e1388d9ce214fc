// Stand-in for Kotlin's Pair (two values), written from its callers.
package Ea;

public final class g_2 {
    public final Object a;
    public final Object b;

    public g_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
