package app.firestore;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.ListenSource;
import com.google.firebase.firestore.MetadataChanges;

/** Serves one document's snapshots to an event channel, as its settings say. */
public final class DocumentSnapshotStreamHandler {
    public DocumentReference reference;
    public MetadataChanges metadataChanges;
    public DocumentSnapshot.ServerTimestampBehavior serverTimestampBehavior;
    public ListenSource listenSource;
}
