// Stand-in for Firestore's Value (one field value), written from its callers.
package f8;

public final class I_2 {
    public final Comparable value;

    public I_2(Comparable value) {
        this.value = value;
    }
}
