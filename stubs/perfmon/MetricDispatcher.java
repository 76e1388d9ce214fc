// Stand-in for the performance-monitoring dispatcher that sends metric records, written from its callers.
package perfmon;

import java.util.ArrayList;
import java.util.List;

import perfdata.MetricRecord;
import metrics.ApplicationState;

public final class MetricDispatcher {
    /** The records sent, each with the process state it was sent in. */
    public final List<Object[]> sent = new ArrayList<>();

    public synchronized void dispatch(MetricRecord.Builder builder, ApplicationState state) {
        sent.add(new Object[] {builder.instance, state});
    }
}
