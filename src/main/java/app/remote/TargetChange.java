package app.remote;

import app.model.DocKey;

import java.util.HashSet;
import java.util.Set;

/**
 * What the watch stream changed for one target: its resume token and the documents added to,
 * modified in and removed from it.
 */
public final class TargetChange {
    public final com.google.protobuf.h_2 resumeToken;
    public final Set<DocKey> addedDocuments;
    public final Set<DocKey> modifiedDocuments;
    public final Set<DocKey> removedDocuments;

    public TargetChange(com.google.protobuf.h_2 resumeToken, Set<DocKey> added, Set<DocKey> modified, Set<DocKey> removed) {
        this.resumeToken = resumeToken;
        this.addedDocuments = new HashSet<>(added);
        this.modifiedDocuments = new HashSet<>(modified);
        this.removedDocuments = new HashSet<>(removed);
    }
}
