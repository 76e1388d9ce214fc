package app.formula

import node.ValueNode
import node.ValueNode.ValueType
import runtime.ValueOps

/**
 * What evaluating a formula node gives: a value (the NULL node for null), no value, or an error
 * (EvalFailure.RESULT).
 */
class EvalResult(private val value: ValueNode?, private val error: Boolean) {
    fun isError(): Boolean = error

    fun isNull(): Boolean = value == null || value.isNull()

    fun value(): ValueNode? = value

    companion object Factory {
        @JvmField
        val NULL = EvalResult(ValueOps.NULL_VALUE, false)

        // The Java callers' name for NULL.
        @JvmField
        val NULL_RESULT = NULL

        fun ofValue(value: ValueNode?) = EvalResult(value, false)

        fun ofList(elements: List<ValueNode>) = ofValue(ValueNode(ValueType.ARRAY, elements))

        fun ofBoolean(value: Boolean) = ofValue(ValueNode(ValueType.BOOLEAN, value))

        fun ofLong(value: Long) = ofValue(ValueNode(ValueType.LONG, value))

        fun ofDouble(value: Double) = ofValue(ValueNode(ValueType.DOUBLE, value))
    }
}
