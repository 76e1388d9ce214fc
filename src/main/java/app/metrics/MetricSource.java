package app.metrics;

/**
 * Where a metric's values come from.
 */
public interface MetricSource {
}
