/*
 * Compiles the pattern with CompiledRegex, then calls the compiled program's match directly, with
 * a new MatchState and save array, instead of using matches. Both sides are type-checked the same
 * way the other two-operand functions check them. Errors, wrong types and compile exceptions give
 * EvalFailure.RESULT, and a missing or NULL side gives EvalResult.NULL.
 */
package app.formula

import evaluation.EvalInput
import node.ValueNode.ValueType
import regex.CompiledRegex
import regex.RegexMachine.MatchState

/**
 * Regex search: left is the text, right is the regex pattern.
 * Runs the compiled program over the whole text.
 * Result is a boolean, or null if either side is null.
 */
class RegexSearchFunction(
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
        
        val compiled = try {
            CompiledRegex.compile(pattern, pattern)
        } catch (e: Exception) {
            null
        }
        if (compiled == null) {
            return EvalFailure.RESULT
        }

        val program = compiled.program
        // The array gets two slots per capture group plus two more; for example, a program with 3
        // groups gets 3 * 2 + 2 = 8 slots.
        val regionCount = program.groupCount * 2 + 2
        val saveStack = IntArray(regionCount)
        // The state and the save array are created on each call, so separate evaluations share
        // nothing.
        val state = MatchState()
        state.input = text

        // The boolean from match is returned unchanged, and the filled save slots are never read.
        val matchResult = program.match(state, 0, text.length, 0, saveStack, 1)

        return EvalResult.ofBoolean(matchResult)
    }
}
