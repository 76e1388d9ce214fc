package app.media;

/** Index of the media segments of one representation. */
public interface SegmentIndex {
    long segmentNumAt(long timeUs, long periodDurationUs);

    long timeOfSegment(long segmentNum);

    long durationOfSegment(long segmentNum, long periodDurationUs);

    SegmentUri segmentUri(long segmentNum);

    long firstSegmentNum();

    long firstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs);

    long segmentCount(long periodDurationUs);

    long availableSegmentCount(long periodDurationUs, long nowUnixTimeUs);

    long nextAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs);

    boolean hasExplicitSegments();

    /** Where a segment's data is found. */
    final class SegmentUri {
    }
}
