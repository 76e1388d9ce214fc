// Stand-in for Firestore's DocumentKey (a document's path), written from its callers.
package model;

import java.util.Collections;
import java.util.Comparator;

import collection.SortedKeySet;

public final class DocumentId implements Comparable<DocumentId> {
    /** The empty set of keys, in key order. */
    public static final SortedKeySet<DocumentId> EMPTY_SET = new SortedKeySet<DocumentId>(Collections.<DocumentId>emptyList(), Comparator.<DocumentId>naturalOrder());

    private static final DocumentId EMPTY = new DocumentId("");

    private final String path;

    private DocumentId(String path) {
        this.path = path;
    }

    /** The key with the empty path, which sorts before every other key. */
    public static DocumentId empty() {
        return EMPTY;
    }

    @Override
    public int compareTo(DocumentId other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentId && path.equals(((DocumentId) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
