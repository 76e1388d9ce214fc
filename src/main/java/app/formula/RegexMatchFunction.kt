/*
 * Compiles the regex pattern with CompiledRegex on every call and returns the boolean from the
 * compiled form's matches. Source errors, values that are not of the configured types, and compile
 * exceptions all give EvalFailure.RESULT.
 */
package app.formula

import evaluation.EvalInput
import node.ValueNode.ValueType
import regex.CompiledRegex

/**
 * Regex match: left is the text, right is the regex pattern.
 * Result is a boolean, or null if either side is null.
 */
class RegexMatchFunction(
    private val leftSource: (EvalInput) -> EvalResult,
    private val rightSource: (EvalInput) -> EvalResult,
    private val leftType: ValueType,
    private val rightType: ValueType
) : (EvalInput) -> EvalResult {

    override fun invoke(input: EvalInput): EvalResult {
        val leftResult = leftSource(input)
        if (leftResult.isError()) return EvalFailure.RESULT
        
        val rightResult = rightSource(input)
        if (rightResult.isError()) return EvalFailure.RESULT

        // A missing or NULL value maps to null here. The NULL result is returned only after both
        // sides have passed their type checks.
        val leftValue = when (leftResult.value()?.valueType()) {
            null -> null
            ValueType.NULL -> null
            leftType -> leftResult.value()
            else -> return EvalFailure.RESULT
        }

        val rightValue = when (rightResult.value()?.valueType()) {
            null -> null
            ValueType.NULL -> null
            rightType -> rightResult.value()
            else -> return EvalFailure.RESULT
        }

        if (leftValue == null || rightValue == null) {
            return EvalResult.NULL
        }

        val text = leftValue.stringValue()
        val pattern = rightValue.stringValue()
        
        // A pattern that fails to compile is reported as a failure, not as false.
        val compiled = try {
            CompiledRegex.compile(pattern, pattern)
        } catch (e: Exception) {
            null
        }
        if (compiled == null) {
            return EvalFailure.RESULT
        }

        return EvalResult.ofBoolean(compiled.matches(text))
    }
}
