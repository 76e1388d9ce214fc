// Stand-in for Firebase's Provider (get: the component's instance), written from its callers.
package x7;

public interface b_2 {
    Object get();
}
