/*
 * Converts the pattern with LikeConverter.likeToRegex, compiles the result with CompiledRegex, and
 * uses the compiled form's matches to test the text. Each side must be missing, NULL or of its
 * configured type. Source errors, wrong types, conversion exceptions and compile exceptions all
 * collapse into the single EvalFailure.RESULT.
 */
package app.formula

import evaluation.EvalInput
import node.ValueNode.ValueType
import regex.CompiledRegex

/**
 * Like function: left is the text, right is the like pattern, converted to a regex.
 * Result is a boolean, or null if either side is null.
 */
class LikeMatchFunction(
    private val leftSource: (EvalInput) -> EvalResult,
    private val rightSource: (EvalInput) -> EvalResult,
    private val leftType: ValueType,
    private val rightType: ValueType
) : (EvalInput) -> EvalResult {

    override fun invoke(input: EvalInput): EvalResult {
        val leftResult = leftSource(input)
        if (leftResult.isError()) return EvalFailure.RESULT
        
        // Runs only after the left source returned without error, so an error on the left skips
        // this evaluation.
        val rightResult = rightSource(input)
        if (rightResult.isError()) return EvalFailure.RESULT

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

        // Both type checks have already passed here, so a wrongly typed side fails even when the
        // other side is NULL.
        if (leftValue == null || rightValue == null) {
            return EvalResult.NULL
        }

        val text = leftValue.stringValue()
        val likePattern = rightValue.stringValue()
        
        val regexPattern = try {
            LikeConverter.likeToRegex(likePattern)
        } catch (e: Exception) {
            return EvalFailure.RESULT
        }
        
        // The pattern is converted and compiled again on every call, even when the same pattern is
        // used for many inputs.
        val compiled = try {
            CompiledRegex.compile(regexPattern, regexPattern)
        } catch (e: Exception) {
            null
        }
        if (compiled == null) {
            return EvalFailure.RESULT
        }

        return EvalResult.ofBoolean(compiled.matches(text))
    }
}
