// Stand-in for Sentry's ReplayRecording (one recorded replay segment), written from its callers.
package io.sentry;

public final class ReplayRecording {
    public final Integer segmentId;

    public ReplayRecording(Integer segmentId) {
        this.segmentId = segmentId;
    }
}
