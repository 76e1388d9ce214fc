// Stand-in for a consumer of one value (androidx.core's Consumer), written from its callers.
package functions;

public interface Consumer<T> {
    void accept(T value);
}
