// Stand-in for the formula runtime's value operations, written from its callers.
package runtime;

import java.util.List;

import node.ValueNode;
import node.ValueNode.ValueType;

public final class ValueOps {
    public static final ValueNode NULL_VALUE = new ValueNode(ValueType.NULL, null);

    public static ValueNode ofInt(int value) {
        return new ValueNode(ValueType.LONG, (long) value);
    }

    public static boolean isEqual(ValueNode a, ValueNode b) {
        return Ordering.compare(a, b) == Ordering.Result.EQUAL;
    }

    /** Numbers by value, other values of one type by their text (arrays element by element), else by type. */
    public static final class Ordering {
        public enum Result { LESS_THAN, EQUAL, GREATER_THAN }

        public static Result compare(ValueNode a, ValueNode b) {
            int c;
            if (a.isNumber() && b.isNumber()) {
                c = a.valueType() == ValueType.LONG && b.valueType() == ValueType.LONG
                        ? Long.compare(a.longValue(), b.longValue())
                        : Double.compare(a.doubleValue(), b.doubleValue());
            } else if (a.valueType() != b.valueType()) {
                c = a.valueType().compareTo(b.valueType());
            } else if (a.isArray()) {
                List<ValueNode> x = a.elements(), y = b.elements();
                c = Integer.compare(x.size(), y.size());
                for (int i = 0; i < Math.min(x.size(), y.size()); i++) {
                    Result r = compare(x.get(i), y.get(i));
                    if (r != Result.EQUAL) return r;
                }
            } else {
                c = a.stringValue().compareTo(b.stringValue());
            }
            return c < 0 ? Result.LESS_THAN : c > 0 ? Result.GREATER_THAN : Result.EQUAL;
        }
    }
}
