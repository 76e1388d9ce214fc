package app.media;

/** Told of media loads, per window and period. */
public interface SourceEventListener {
    void onLoadEvent(int windowIndex, MediaSourceSpec.PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    /** The window and period a listener's events are for. */
    final class ListenerTarget {
        public final int windowIndex;
        public final MediaSourceSpec.PeriodId periodId;

        public ListenerTarget(int windowIndex, MediaSourceSpec.PeriodId periodId) {
            this.windowIndex = windowIndex;
            this.periodId = periodId;
        }
    }
}
