// Stand-in for Kotlin's CoroutineContext and its Element, written from its callers.
package Ia;

public interface i_2 {
    /** plus: this context with the given context added. */
    i_2 j(i_2 context);

    /** Element: one entry of a context, itself a context. */
    interface a_2 extends i_2 {
    }
}
