// Stand-in for the performance-monitoring gauge readings (CPU and memory), written from its callers.
package perfdata;

public final class GaugeData {
}
