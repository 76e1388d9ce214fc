// Stand-in for a performance-monitoring network-request metric, written from its callers.
package perfdata;

public final class RequestMetric {
}
