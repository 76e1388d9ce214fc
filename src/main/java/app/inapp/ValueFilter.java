/*
 * Abstract BaseFilter that only forwards type, value and key to it.
 */
package app.inapp;

public abstract class ValueFilter extends BaseFilter {

    public ValueFilter(int type, Object value, String key) {
        super(type, value, key);
    }
}
