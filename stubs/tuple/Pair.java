// Stand-in for Kotlin's Pair, written from its callers.
package tuple;

public final class Pair<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
