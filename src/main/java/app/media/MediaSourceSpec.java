package app.media;

/** A media source's identity within a timeline. */
public final class MediaSourceSpec {
    private MediaSourceSpec() {
    }

    /** One period of the timeline: its uid and the sequence number of its window. */
    public static final class PeriodId {
        public final Object periodUid;
        public final long windowSequenceNumber;

        public PeriodId(Object periodUid, long windowSequenceNumber) {
            this.periodUid = periodUid;
            this.windowSequenceNumber = windowSequenceNumber;
        }
    }
}
