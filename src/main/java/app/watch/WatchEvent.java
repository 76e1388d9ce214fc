package app.watch;

import app.model.Doc;
import app.model.DocKey;
import app.model.Version;
import app.remote.TargetChange;

import java.util.Map;
import java.util.Set;

/**
 * One remote event from the watch stream: the snapshot version it brings the client to, the
 * changes per target, the targets to reset, the documents updated, and the keys of those that are
 * tracked as limbo documents.
 */
public final class WatchEvent {
    public final Version snapshotVersion;
    public final Map<Integer, TargetChange> targetChanges;
    public final Map<Integer, Object> resetTargets;
    public final Map<DocKey, Doc> documentUpdates;
    public final Set<DocKey> trackedKeys;

    public WatchEvent(Version snapshotVersion, Map<Integer, TargetChange> targetChanges, Map<Integer, Object> resetTargets,
            Map<DocKey, Doc> documentUpdates, Set<DocKey> trackedKeys) {
        this.snapshotVersion = snapshotVersion;
        this.targetChanges = targetChanges;
        this.resetTargets = resetTargets;
        this.documentUpdates = documentUpdates;
        this.trackedKeys = trackedKeys;
    }
}
