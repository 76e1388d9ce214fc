// Stand-in for the performance-monitoring metric record and its builder, written from its callers.
package perfdata;

public final class MetricRecord {
    public RequestMetric requestMetric;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setRequestMetric(MetricRecord record, RequestMetric metric) {
        record.requestMetric = metric;
    }

    public GaugeData gaugeData;

    public static void setGaugeData(MetricRecord record, GaugeData data) {
        record.gaugeData = data;
    }

    public static final class Builder {
        public MetricRecord instance = new MetricRecord();

        /** The record here is never shared, so it is always writable. */
        public void ensureWritable() {
        }
    }
}
