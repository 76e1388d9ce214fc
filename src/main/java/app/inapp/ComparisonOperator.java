/*
 * Operators for filter conditions, each tied to the short code used to look it up, with UNDEFINED
 * as the fallback.
 */
package app.inapp;

public enum ComparisonOperator {

    EQUAL("eq"),
    NOT_EQUAL("ne"),
    CONTAINS("cnt"),
    DOES_NOT_CONTAIN("dnc"),
    GREATER_THAN("gt"),
    GREATER_THAN_OR_EQUAL("ge"),
    GREATER_THAN_OR_EQUAL_VERBOSE("gte"),
    LESS_THAN("lt"),
    LESS_THAN_OR_EQUAL("le"),
    LESS_THAN_OR_EQUAL_VERBOSE("lte"),
    EMPTY("ie"),
    NOT_EMPTY("ine"),
    IN_THE_LAST("itl"),
    IN_THE_NEXT("itn"),
    ON_DATE("date"),
    BETWEEN("btwn"),
    UNDEFINED("undefined");

    private final String code;

    ComparisonOperator(String code) {
        this.code = code;
    }

    /**
     * Matches codes case-insensitively in declaration order, so "GT" gives GREATER_THAN. A null or
     * unknown code gives UNDEFINED.
     */
    public static ComparisonOperator fromCode(String code) {
        for (ComparisonOperator operator : values()) {
            if (operator.code.equalsIgnoreCase(code)) {
                return operator;
            }
        }
        return UNDEFINED;
    }

    public String getCode() {
        return code;
    }
}
