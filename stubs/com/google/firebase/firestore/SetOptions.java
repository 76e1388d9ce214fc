// Stand-in for Firestore's SetOptions (overwrite, merge, or merge of listed fields), written from its callers.
package com.google.firebase.firestore;

import java.util.List;

public final class SetOptions {
    /** Overwrite the whole document. */
    public static final SetOptions c = new SetOptions(false, null);
    /** Merge every given field into the document. */
    public static final SetOptions d = new SetOptions(true, null);

    public final boolean merge;
    /** With merge: only these fields are taken from the data; null for all. */
    public final List<FieldPath> fields;

    private SetOptions(boolean merge, List<FieldPath> fields) {
        this.merge = merge;
        this.fields = fields;
    }

    /** Merge only the listed fields. */
    public static SetOptions a(List<FieldPath> fields) {
        return new SetOptions(true, fields);
    }
}
