// Stand-in for the media source's references (the period id), written from its callers.
package mediasource;

public final class SourceRef {
    /** Names one period of a media source. */
    public static final class PeriodId {
    }
}
