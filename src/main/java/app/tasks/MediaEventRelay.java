package app.tasks;

import mediasource.SourceRef;

/** Relays a media period's events to its delegate. */
public final class MediaEventRelay {
    public final Delegate delegate;

    public MediaEventRelay(Delegate delegate) {
        this.delegate = delegate;
    }

    public interface Delegate {
        void relay(int windowIndex, SourceRef.PeriodId periodId);
    }
}
