// Stand-in for Kotlin's Function0 (an action with no arguments), written from its callers.
package Sa;

public interface a_2 {
    Object invoke();
}
