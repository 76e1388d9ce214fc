// Stand-in for media3's StreamKey (period, group and stream index of one stream), written from its callers.
package u1;

public final class y_2 {
    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public y_2(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
    }
}
