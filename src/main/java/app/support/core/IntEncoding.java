package app.support.core;

/**
 * How a proto field's integer is written.
 */
public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
