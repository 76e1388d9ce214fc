/*
 * Rounds one numeric source. Values of the integer type are returned unchanged, and values of the
 * decimal type are rounded to a whole Double. A source error or an unlisted type gives
 * EvalFailure.RESULT, and a missing or NULL value gives EvalResult.NULL.
 */
package app.formula

import evaluation.EvalInput
import node.ValueNode.ValueType

class RoundFunction(
    private val source: (EvalInput) -> EvalResult,
    private val integerType: ValueType,
    private val decimalType: ValueType
): (EvalInput) -> EvalResult {
    override fun invoke(input: EvalInput): EvalResult {
        val sourceResult = source(input)
        if(sourceResult.isError()) return EvalFailure.RESULT
        val aResult = sourceResult.value()

        val atype = aResult?.valueType()
        if(atype == null || atype== ValueType.NULL) return EvalResult.NULL

        return when(atype){
            integerType -> {
                try {
                    EvalResult.ofLong(aResult?.longValue() ?: throw IllegalStateException())
                }
                catch (_: Exception){
                    return EvalFailure.RESULT
                }
            }
            decimalType -> {
                try {
                    val f = aResult?.doubleValue() ?: throw IllegalStateException()
                    // rounds half away from zero
                    val res = if (f.isInfinite() || f.isNaN()) {
                        // Infinite and NaN inputs pass through unchanged, because f % 1 would be
                        // NaN for them.
                        f
                    } else {
                        // Kotlin's % keeps the sign of f. For -2.5, frac is -0.5 and whole is
                        // -2.0, and since abs(frac) reaches 0.5 the result is -3.0. In the same
                        // way, 2.5 becomes 3.0 and -2.4 stays -2.0.
                        val frac = f % 1
                        val whole = f - frac
                        if (Math.abs(frac) >= 0.5) {
                            whole + if (f >= 0) 1 else -1
                        } else {
                            whole
                        }
                    }
                    EvalResult.ofDouble(res)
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
