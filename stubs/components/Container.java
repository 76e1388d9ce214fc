// Stand-in for Firebase's ComponentContainer (the components registered for each key), written from its callers.
package components;

import java.util.Set;

public interface Container {
    <T> Set<T> getAll(Key<T> key);
}
