package app.data;

import java.util.Objects;

/** A view of length elements of a list, starting at offset. */
final class SubList extends ImmutableList {
    private final ImmutableList list;
    private final int offset;
    private final int length;

    SubList(ImmutableList list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        return list.get(offset + Objects.checkIndex(index, length));
    }

    @Override
    public int size() {
        return length;
    }
}
