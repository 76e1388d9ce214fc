/*
 * Returns the absolute value of one source expression, keeping the kind named by the constructor's
 * integer and decimal types. A source error or any other type gives EvalFailure.RESULT, and a
 * missing or NULL value gives EvalResult.NULL.
 */
package app.formula

import evaluation.EvalInput
import node.ValueNode.ValueType

class AbsFunction(
    private val source: (EvalInput) -> EvalResult,
    private val integerType: ValueType,
    private val decimalType: ValueType
): (EvalInput) -> EvalResult {
    override fun invoke(input: EvalInput): EvalResult {
        val sourceResult = source(input)
        // The source's own error is not passed on; every failure here is the shared
        // EvalFailure.RESULT.
        if(sourceResult.isError()) return EvalFailure.RESULT
        val aResult = sourceResult.value()

        val atype = aResult?.valueType()
        if(atype == null || atype== ValueType.NULL) return EvalResult.NULL

        return when(atype){
            integerType -> {
                try {
                    val value = aResult?.longValue() ?: throw IllegalStateException()
                    // abs(Long.MIN_VALUE) returns Long.MIN_VALUE itself, because its positive
                    // counterpart does not fit in a Long, so this case is thrown and becomes a
                    // failure.
                    if (value == Long.MIN_VALUE) {
                        throw ArithmeticException("long overflow")
                    }
                    EvalResult.ofLong(kotlin.math.abs(value))
                }
                catch (_: Exception){
                    return EvalFailure.RESULT
                }
            }
            decimalType -> {
                try {
                    val f = aResult?.doubleValue() ?: throw IllegalStateException()
                    EvalResult.ofDouble(kotlin.math.abs(f))
                }
                catch (_: Exception){
                    return EvalFailure.RESULT
                }
            }
            else -> {
                return EvalFailure.RESULT
            }
        }
    }
}
