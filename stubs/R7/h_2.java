// Stand-in for Firebase Performance's GaugeMetric message, written from its callers.
package R7;

public class h_2 {
}
