// Stand-in for the transport API's Priority, written from its callers.
package delivery;

/** Stored by ordinal: DEFAULT 0, VERY_LOW 1, HIGHEST 2. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
