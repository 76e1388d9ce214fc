/*
 * Builds a lookup table from each ComparisonOperator ordinal to a fixed case number from 1 to 16,
 * so a switch over these numbers can pick the comparison to run. The table is filled once, in the
 * static initializer, when the class loads, and is never changed afterwards.
 */
package app.inapp;

/**
 * Maps ConditionOperator ordinals to 1-based switch case numbers.
 */
public abstract class ConditionOperatorSwitchMap {
    /**
     * Sized by the current number of ComparisonOperator constants, so any constant that gets no
     * assignment below keeps the default 0, which matches no case number.
     */
    public static final int[] $SwitchMap$app$inapp$ConditionOperator = new int[ComparisonOperator.values().length];

    static {
        // Each assignment sits in its own try, so a NoSuchFieldError for one missing constant
        // skips only that entry and the remaining entries are still filled.
        try {
            $SwitchMap$app$inapp$ConditionOperator[ComparisonOperator.EQUAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$inapp$ConditionOperator[ComparisonOperator.NOT_EQUAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$inapp$ConditionOperator[ComparisonOperator.GREATER_THAN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$inapp$ConditionOperator[ComparisonOperator.GREATER_THAN_OR_EQUAL.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            // The verbose forms get their own numbers, 5 and 8, separate from the short forms at 4
            // and 7, so a switch over this table can handle them apart or let them share a branch.
            $SwitchMap$app$inapp$ConditionOperator[ComparisonOperator.GREATER_THAN_OR_EQUAL_VERBOSE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$inapp$ConditionOperator[ComparisonOperator.LESS_THAN.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$inapp$ConditionOperator[ComparisonOperator.LESS_THAN_OR_EQUAL.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$inapp$ConditionOperator[ComparisonOperator.LESS_THAN_OR_EQUAL_VERBOSE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$inapp$ConditionOperator[ComparisonOperator.CONTAINS.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$inapp$ConditionOperator[ComparisonOperator.DOES_NOT_CONTAIN.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$inapp$ConditionOperator[ComparisonOperator.EMPTY.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$inapp$ConditionOperator[ComparisonOperator.NOT_EMPTY.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$inapp$ConditionOperator[ComparisonOperator.IN_THE_LAST.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$inapp$ConditionOperator[ComparisonOperator.IN_THE_NEXT.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$inapp$ConditionOperator[ComparisonOperator.ON_DATE.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            // BETWEEN takes the last number, 16; a constant added to ComparisonOperator later has
            // no number here until a line is added for it.
            $SwitchMap$app$inapp$ConditionOperator[ComparisonOperator.BETWEEN.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
    }
}
