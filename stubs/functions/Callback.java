// Stand-in for Kotlin's Function0 (an action with no arguments), written from its callers.
package functions;

public interface Callback {
    Object invoke();
}
