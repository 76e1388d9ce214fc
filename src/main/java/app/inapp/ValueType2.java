/*
 * Three value kinds, String, Integer and Boolean, declared in that order.
 */
package app.inapp;

public enum ValueType2 {
    String,
    Integer,
    Boolean;

    private ValueType2() {
    }
}
