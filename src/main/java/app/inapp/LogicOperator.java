/*
 * Lists logic operators, each with the lowercase string it is parsed from.
 */
package app.inapp;

public enum LogicOperator {
    EQUAL("eq"),
    AND("and"),
    OR("or"),
    UNDEFINED("undefined");

    private final String value;

    LogicOperator(String value) {
        this.value = value;
    }

    /**
     * Matches ignoring case, so "AND" gives AND; null or unknown text gives UNDEFINED. The loop
     * bound 4 is the constant count, so adding a constant needs it raised.
     */
    public static LogicOperator fromValue(String value) {
        LogicOperator[] operators = values();
        for (int i = 0; i < 4; i++) {
            LogicOperator logicOperator = operators[i];
            if (logicOperator.value.equalsIgnoreCase(value)) {
                return logicOperator;
            }
        }
        return UNDEFINED;
    }

    public final String getValue() {
        return this.value;
    }
}
