/*
 * Presents a list backwards without copying it.
 */
package app.data;

import java.util.Objects;

/** A view of a list in reverse order. */
final class ReversedList extends ImmutableList {
    private final ImmutableList forward;

    ReversedList(ImmutableList forward) {
        this.forward = forward;
    }

    @Override
    public ImmutableList reverse() {
        // Reversing again gives back the wrapped list itself, not a second view.
        return forward;
    }

    @Override
    public Object get(int index) {
        // Index i reads forward's element size-1-i, so with size 5, index 0 gives 4; checkIndex
        // first rejects any index outside 0 to size-1.
        return forward.get(forward.size() - 1 - Objects.checkIndex(index, size()));
    }

    @Override
    public int size() {
        return forward.size();
    }
}
