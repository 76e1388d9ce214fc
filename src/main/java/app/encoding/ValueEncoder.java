package app.encoding;

/**
 * Writes one value's fields into an encoding context.
 */
public interface ValueEncoder {
    void encode(Object value, Object context);
}
