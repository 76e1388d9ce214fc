// Stand-in for the formula engine's value node (also called data.ValueNode), written from its callers.
package node;

import java.util.List;

public final class ValueNode {
    public enum ValueType { NULL, BOOLEAN, LONG, DOUBLE, STRING, ARRAY }

    private final ValueType type;
    private final Object value;

    public ValueNode(ValueType type, Object value) {
        this.type = type;
        this.value = value;
    }

    public ValueType valueType() { return type; }

    public boolean isNull() { return type == ValueType.NULL; }

    public boolean isString() { return type == ValueType.STRING; }

    public boolean isArray() { return type == ValueType.ARRAY; }

    public boolean isNumber() { return type == ValueType.LONG || type == ValueType.DOUBLE; }

    public long longValue() { return ((Number) value).longValue(); }

    public double doubleValue() { return ((Number) value).doubleValue(); }

    public double numberValue() { return doubleValue(); }

    public String stringValue() { return String.valueOf(value); }

    public ValueNode asArray() { return this; }

    @SuppressWarnings("unchecked")
    public List<ValueNode> elements() { return (List<ValueNode>) value; }
}
