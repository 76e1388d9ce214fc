/*
 * Abstract Condition whose companion exposes one shared anonymous TrueCondition.Marker instance.
 */
package trust

abstract class ConditionHolderA : Condition {
    companion object {
        @JvmField
        val marker: TrueCondition.Marker = object : TrueCondition.Marker {}
    }
}
