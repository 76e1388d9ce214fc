/*
 * Multiplies two numeric sources, accepting only LONG and DOUBLE values. Each side is copied into
 * a LongValue or DoubleValue, and the pair of kinds picks the arithmetic. Two Longs use
 * ExactMath.multiply, and any Double in the pair turns the Long side into a Double. NULL or
 * missing input gives EvalResult.NULL, while errors, other types and exceptions give
 * EvalFailure.RESULT.
 */
package app.formula

import evaluation.EvalInput
import node.ValueNode.ValueType
import numeric.ExactMath

class MultiplyOperator(
    private val leftSource: (EvalInput) -> EvalResult,
    private val rightSource: (EvalInput) -> EvalResult
): (EvalInput) -> EvalResult {
    override fun invoke(input: EvalInput): EvalResult {
        val leftResult = leftSource(input)
        if(leftResult.isError()) return EvalFailure.RESULT
        val rightResult = rightSource(input)
        if(rightResult.isError()) return EvalFailure.RESULT

        // The try covers conversion and arithmetic, so any exception from the value accessors or
        // ExactMath.multiply becomes EvalFailure.RESULT instead of leaving invoke.
        try {
            val leftValue = leftResult.value()
            val rightValue = rightResult.value()

            var left: Value? = null
            var right: Value? = null

            when(leftValue?.valueType()){
                null -> {}
                ValueType.NULL -> {}
                ValueType.LONG -> {
                    left = LongValue(leftValue.longValue())
                }
                ValueType.DOUBLE -> {
                    left = DoubleValue(leftValue.doubleValue())
                }
                else -> return EvalFailure.RESULT
            }
            when(rightValue?.valueType()){
                null -> {}
                ValueType.NULL -> {}
                ValueType.LONG -> {
                    right = LongValue(rightValue.longValue())
                }
                ValueType.DOUBLE -> {
                    right = DoubleValue(rightValue.doubleValue())
                }
                else -> return EvalFailure.RESULT
            }


            // Both sides are type-checked before this test, so NULL times a string still fails
            // instead of giving NULL.
            if(left == null || right == null) return EvalResult.NULL

            // Example: for 3 * 2.5, left becomes LongValue(3) and right becomes DoubleValue(2.5).
            // The Long-Double branch then computes 3.0 * 2.5 and returns the Double 7.5.
            return when(left){
                is LongValue -> {
                    when(right){
                        is LongValue -> EvalResult.ofLong(ExactMath.multiply(left.value, right.value))
                        is DoubleValue -> EvalResult.ofDouble(left.value.toDouble() * right.value)
                    }
                }
                is DoubleValue -> {
                    when(right){
                        is DoubleValue -> EvalResult.ofDouble(left.value * right.value)
                        is LongValue -> EvalResult.ofDouble(left.value * (right.value.toDouble()))
                        else -> EvalFailure.RESULT
                    }
                }
            }
        }
        catch (_: Exception){
            return EvalFailure.RESULT
        }
    }
}
