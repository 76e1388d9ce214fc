// Stand-in for the media source's event listener (load events), written from its callers.
package mediasource;

public interface SourceEventListener {
    void onLoadData(int windowIndex, SourceRef.PeriodId periodId, LoadInfo loadInfo);

    /** Where a listener's events come from: a window and a period in it. */
    final class Dispatcher {
        public final int windowIndex;
        public final SourceRef.PeriodId periodId;

        public Dispatcher(int windowIndex, SourceRef.PeriodId periodId) {
            this.windowIndex = windowIndex;
            this.periodId = periodId;
        }
    }
}
