// Stand-in for Firestore's DocumentKey (its empty key set), written from its callers.
package o7;

public class i_2 {
    /** The empty key set. */
    public static final b7.e_2 c = new b7.e_2(new java.util.LinkedHashSet<>());
}
