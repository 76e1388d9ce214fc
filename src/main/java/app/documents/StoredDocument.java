package app.documents;

import java.util.Map;

/** A document as stored: its key and fields. */
public interface StoredDocument {
    String key();

    Map<String, Object> data();
}
