/*
 * Abstract Condition with its own companion Marker, separate from ConditionHolderA's instance.
 */
package trust

abstract class ConditionHolderB : Condition {
    companion object {
        @JvmField
        val marker: TrueCondition.Marker = object : TrueCondition.Marker {}
    }
}
