/*
 * Provides a read-only List base in which nearly every operation is built from the subclass's
 * size() and get(i). This covers lookups, equality, hashing and copying into arrays. The
 * index-based mutators declared here always throw UnsupportedOperationException. reverse and
 * subList return this or the shared ArrayImmutableList.EMPTY where they can, instead of allocating
 * a view. The static factories build array-backed lists, and copyOfNonNull rejects null elements.
 */
package app.data;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import v4.ObjectUtils;

public abstract class ImmutableList
        extends ImmutableCollection
        implements List, RandomAccess
{
    /**
     * A list of zero or one element reads the same in both directions, so this is returned instead
     * of a ReversedList wrapper.
     */
    public ImmutableList reverse() {
        if (size() <= 1) {
            return this;
        }
        return new ReversedList(this);
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        // The range is checked before any shortcut, so bad indexes throw even when the range would
        // cover the whole list.
        IndexChecks.checkRange(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // A range over the whole list, such as (0, size), returns this. An empty range, such as
        // (3, 3), returns the shared EMPTY list rather than a view.
        if (length == size()) {
            return this;
        }
        return length == 0 ? ArrayImmutableList.EMPTY : new SubList(this, fromIndex, length);
    }

    @Override
    @Deprecated
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public int copyIntoArray(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override
    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size == list.size()) {
            // RandomAccess lists are compared by index in one pass. Other lists are walked with
            // iterators, which avoids slow positional get on sequential lists.
            if (list instanceof RandomAccess) {
                for (int i = 0; i < size; i++) {
                    if (!ObjectUtils.equal(get(i), list.get(i))) {
                        return false;
                    }
                }
                return true;
            }
            IndexedListIterator listIterator = listIterator(0);
            Iterator it = list.iterator();
            while (listIterator.hasNext()) {
                if (!(it.hasNext() && ObjectUtils.equal(listIterator.next(), it.next()))) {
                    return false;
                }
            }
            // Sizes already match, so this is true only when the other iterator is also exhausted;
            // true ^ x is just !x.
            return true ^ it.hasNext();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Follows the List hashCode formula (start at 1, then multiply by 31 and add each
        // element's hash), so equal lists of other classes hash alike. It relies on the elements
        // being non-null.
        int i = 1;
        for (int index = 0; index < size(); index++) {
            i = (i * 31) + get(index).hashCode();
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        // Null is never reported as found, which matches lists whose elements are non-null.
        // lastIndexOf does the same.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final IndexedListIterator listIterator(int i) {
        int size = size();
        // i may equal size, which puts the cursor after the last element. Any empty list gets the
        // shared EMPTY_ITERATOR.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(IndexChecks.positionMessage(i, "index", size));
        }
        return isEmpty() ? EMPTY_ITERATOR : new IndexedListIterator(this, i);
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return listIterator(0);
    }

    public static ArrayImmutableList copyOfNonNull(Object[] objArr) {
        if (objArr.length == 0) {
            return ArrayImmutableList.EMPTY;
        }
        // Cloning first means later writes to the caller's array do not reach the list. The null
        // scan then runs on the copy.
        objArr = objArr.clone();
        int length = objArr.length;
        for (int i = 0; i < length; i++) {
            if (objArr[i] == null) {
                throw new NullPointerException(com.it_nomads.fluttersecurestorage.ciphers.h_2.f(i, "at index "));
            }
        }
        return createFromArray(length, objArr);
    }

    /**
     * Built once, over ArrayImmutableList.EMPTY at position 0.
     */
    public static final IndexedListIterator EMPTY_ITERATOR;

    static {
        EMPTY_ITERATOR = new IndexedListIterator(ArrayImmutableList.EMPTY, 0);
    }

    /**
     * i is the element count; zero yields the shared EMPTY list rather than a new one.
     */
    public static ArrayImmutableList createFromArray(int i, Object[] objArr) {
        return i == 0 ? ArrayImmutableList.EMPTY : new ArrayImmutableList(i, objArr);
    }
}
