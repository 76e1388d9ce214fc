// Stand-in for Firestore's TargetData (a target with its id, sequence number and purpose), written from its callers.
package com.google.firebase.firestore.local;

public class i0_2 {
    public final m7.N_2 a;
    public final int b;
    public final long c;
    public final E_2 d;

    /** The snapshot version the target is current at, and the last one it was free of limbo documents at. */
    public final app.model.Version e;
    public final app.model.Version f;
    /** The resume token the watch stream gave for it. */
    public final com.google.protobuf.h_2 g;
    /** The document count the server expects; null when unknown. */
    public final Integer h;

    public i0_2(m7.N_2 target, int targetId, long sequenceNumber, E_2 purpose) {
        this(target, targetId, sequenceNumber, purpose, app.model.Version.NONE, app.model.Version.NONE, com.google.protobuf.h_2.b, null);
    }

    public i0_2(m7.N_2 target, int targetId, long sequenceNumber, E_2 purpose, app.model.Version snapshotVersion,
            app.model.Version lastLimboFreeSnapshotVersion, com.google.protobuf.h_2 resumeToken, Integer expectedCount) {
        this.a = target;
        this.b = targetId;
        this.c = sequenceNumber;
        this.d = purpose;
        this.e = snapshotVersion;
        this.f = lastLimboFreeSnapshotVersion;
        this.g = resumeToken;
        this.h = expectedCount;
    }

    /** withSequenceNumber. */
    public i0_2 b(long sequenceNumber) {
        return new i0_2(a, b, sequenceNumber, d, e, f, g, h);
    }

    /** withResumeToken: a new token and the version it is current at; the expected count no longer holds. */
    public i0_2 a(com.google.protobuf.h_2 resumeToken, app.model.Version snapshotVersion) {
        return new i0_2(a, b, c, d, snapshotVersion, f, resumeToken, null);
    }
}
