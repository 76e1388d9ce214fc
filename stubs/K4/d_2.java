// Stand-in for the transport runtime's LogSourceMetrics (dropped counts of one log source), written from its callers.
package K4;

import java.util.List;

public final class d_2 {
    /** Field number of the log source's name. */
    public static final int c = 1;

    public final String logSource;
    public final List<c_2> logEventDropped;

    public d_2(String logSource, List<c_2> logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
