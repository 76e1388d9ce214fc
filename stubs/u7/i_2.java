// Stand-in for Firestore's Function (one value into another), written from its callers.
package u7;

public interface i_2 {
    Object apply_2(Object input);
}
