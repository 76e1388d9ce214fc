/*
 * Describes one condition on a state map, made of an attribute key, an operand, a value type and
 * an operator. toFilter turns it into a MapFilter, and the negated and inclusive operators are
 * built from their positive forms.
 */
package app.inapp;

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

    /**
     * The rule for this condition, picked through ConditionOperatorSwitchMap's table (and, for eq
     * and cnt, the value type). An operator without a case gives a rule that never passes.
     */
    public MapFilter toFilter() {
        switch (ConditionOperatorSwitchMap.$SwitchMap$app$inapp$ConditionOperator[operator.ordinal()]) {
            case 1: // eq
                // Equality depends on the value type: booleans, numbers and dates, numeric lists,
                // and strings each get their own comparison, and other types never match.
                switch (valueType) {
                    case BOOLEAN:
                        return new EqualsCondition(key, value);
                    case NUMBER:
                    case DATE:
                        return new ValueComparison(0, value, key);
                    case NUMBERS:
                        return new NumericListFilter(key, value);
                    case STRING:
                    case STRINGS:
                        // Any of the attribute's strings equals any of the operand's.
                        resolvers.ListResolver strings = new resolvers.ListResolver(16, new loaders.ValueLoader(21));
                        return map -> {
                            java.util.List found = (java.util.List) strings.resolve(map.get(key));
                            java.util.List wanted = (java.util.List) strings.resolve(value);
                            return found != null && wanted != null && !java.util.Collections.disjoint(found, wanted);
                        };
                    default:
                        return map -> false;
                }
            case 2: // ne
            case 10: // dnc
            case 12: { // ine: the value is there and not empty
                // The positive rule is built once here: EQUAL for ne, CONTAINS for dnc and EMPTY
                // for ine. The returned rule inverts it.
                MapFilter positive = new FilterCondition(key, value, valueType, operator == ComparisonOperator.NOT_EQUAL ? ComparisonOperator.EQUAL
                        : operator == ComparisonOperator.DOES_NOT_CONTAIN ? ComparisonOperator.CONTAINS : ComparisonOperator.EMPTY).toFilter();
                // For ine, a missing key fails before the emptiness test runs. For ne and dnc, a
                // missing key passes whenever the positive rule fails on it.
                return map -> (operator != ComparisonOperator.NOT_EMPTY || map.get(key) != null) && !positive.test(map);
            }
            case 3:
                return new GreaterThanCondition(key, value);
            case 4: // ge
            case 5: {
                // Passes on either the strict greater-than test or the kind-0 comparison that eq
                // uses for numbers and dates.
                MapFilter greater = new GreaterThanCondition(key, value), equal = new ValueComparison(0, value, key);
                return map -> greater.test(map) || equal.test(map);
            }
            case 6:
                return new ValueComparison(1, value, key);
            case 7: // le
            case 8: {
                MapFilter less = new ValueComparison(1, value, key), equal = new ValueComparison(0, value, key);
                return map -> less.test(map) || equal.test(map);
            }
            case 9: // cnt
                // Numeric lists reuse the any-match number comparison, and every other type goes
                // to DiacriticInsensitiveFilter.
                return valueType == DataType.NUMBERS ? new NumericListFilter(key, value) : new DiacriticInsensitiveFilter(key, value);
            case 11:
                return new EmptyListCondition(0, value, key);
            case 13:
                return new PreviousDaysCondition(key, value);
            case 14:
                return new ActiveTodayCondition(key, value);
            case 15: { // date: both epoch-second times fall on the same local day
                LongResolver seconds = new LongResolver();
                return map -> {
                    // The attribute and the operand are both read as epoch seconds, and a value
                    // that does not resolve fails the rule.
                    Long at = (Long) seconds.resolve(map.get(key)), on = (Long) seconds.resolve(value);
                    return at != null && on != null && localDay(at) == localDay(on);
                };
            }
            case 16:
                return new RangeFilter(1, value, key);
            default:
                return map -> false;
        }
    }

    /**
     * Shifts the instant by the default zone's offset at that instant, then floor-divides by one
     * day in milliseconds. So 86400 seconds is day 1 in UTC but day 0 at an offset of minus five
     * hours, and -1 second is day -1, not 0.
     */
    private static long localDay(long seconds) {
        long millis = seconds * 1000L;
        return Math.floorDiv(millis + java.util.TimeZone.getDefault().getOffset(millis), 86_400_000L);
    }
}
