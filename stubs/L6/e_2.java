// Stand-in for Firebase's ComponentFactory (components: create an instance from a container), written from its callers.
package L6;

public interface e_2 {
    /** Creates the component from what the container holds. */
    Object m(v_2 container);
}
