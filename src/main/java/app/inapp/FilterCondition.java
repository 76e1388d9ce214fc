package app.inapp;

/**
 * One key, operator and value test; valueType says how value is to be read when comparing.
 */
public final class FilterCondition extends BaseMessage {

    public final String key;
    public final Object value;
    public final DataType valueType;
    public final ComparisonOperator operator;

    public FilterCondition(
            String key,
            Object value,
            DataType valueType,
            ComparisonOperator operator
    ) {
        super(23);
        this.key = key;
        this.value = value;
        this.operator = operator;
        this.valueType = valueType;
    }
}
