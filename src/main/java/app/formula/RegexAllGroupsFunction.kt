/*
 * Evaluates two operand sources against one input and passes their string values to
 * LikeConverter.RegexAllGroups. The left source runs first, and an error there returns
 * EvalFailure.RESULT before the right source is called.
 */
package app.formula

import evaluation.EvalInput
import node.ValueNode.ValueType

class RegexAllGroupsFunction(
    private val leftSource: (EvalInput) -> EvalResult,
    private val rightSource: (EvalInput) -> EvalResult,
    private val leftType: ValueType,
    private val rightType: ValueType
): (EvalInput) -> EvalResult {
    override fun invoke(input: EvalInput): EvalResult {
        val leftResult = leftSource(input)
        if(leftResult.isError()) return EvalFailure.RESULT
        val rightResult = rightSource(input)
        if(rightResult.isError()) return EvalFailure.RESULT

        // A missing value or one typed NULL maps to null, while any type other than leftType fails
        // the whole call.
        val leftValue = when(leftResult.value()?.valueType()){
            null -> null
            ValueType.NULL -> null
            leftType -> leftResult.value()
            else -> return EvalFailure.RESULT
        }

        val rightValue = when(rightResult.value()?.valueType()){
            null -> null
            ValueType.NULL -> null
            rightType -> rightResult.value()
            else -> return EvalFailure.RESULT
        }

        // Null only gives NULL after both type checks, so a wrong-typed left with a null right
        // still fails.
        if(leftValue == null || rightValue == null) return EvalResult.NULL


        val left = leftValue.stringValue()
        val right = rightValue.stringValue()

        return LikeConverter.RegexAllGroups(left, right)
    }
}
