/*
 * Maps each key name to the JSON field string it stands for, read through getValue().
 */
package app.inapp;

public enum InappKey {
    SOURCE_ARCHITECT("architect"),
    INAPP_ID("inapp_id"),
    VARIANT_ID("variant_id"),
    SOURCE("source"),
    TIMESTAMP("timestamp");

    private final String value;

    InappKey(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
