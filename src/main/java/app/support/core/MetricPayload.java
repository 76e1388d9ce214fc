package app.support.core;

/**
 * The metric record that MetricEncoderConfig writes.
 */
public final class MetricPayload {
}
