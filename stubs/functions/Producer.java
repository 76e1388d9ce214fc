// Stand-in for Kotlin's Function0 (a producer of one value), written from its callers.
package functions;

public interface Producer {
    Object invoke();
}
