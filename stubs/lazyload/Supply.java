// Stand-in for Firebase's Provider (a component that may only become available later), written from its callers.
package lazyload;

public interface Supply {
    Object get();
}
