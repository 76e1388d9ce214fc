/*
 * Gives subclasses Set-contract equality, comparing by size and membership rather than by class or
 * element order.
 */
package app.data;

import java.util.Set;

/** A read-only Set, equal to any Set with the same elements. */
public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public abstract boolean isPartialView();

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set other = (Set) obj;
        // Equal sizes plus containsAll prove equality for sets: {a,b} equals any Set holding a and
        // b.
        return size() == other.size() && containsAll(other);
    }

    @Override
    public int hashCode() {
        return com.google.firebase.firestore.H_2.J(this);
    }
}
