package app.tracing;

import java.util.Map;

/**
 * What a stop call carries for a trace: string attributes and numeric metrics, either may be null.
 */
public final class TraceAttributes {
    public final Map<String, String> attributes;
    public final Map<String, Number> metrics;

    public TraceAttributes(Map<String, String> attributes, Map<String, Number> metrics) {
        this.attributes = attributes;
        this.metrics = metrics;
    }
}
