package app.formula

import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException
import node.ValueNode
import node.ValueNode.ValueType
import runtime.ValueOps

object LikeConverter {
    /** A LIKE pattern as a regex: % is any run of characters, _ any one character, the rest literal. */
    fun likeToRegex(like: String): String {
        val regex = StringBuilder("(?s)")
        for (c in like) {
            when {
                c == '%' -> regex.append(".*")
                c == '_' -> regex.append('.')
                c.isLetterOrDigit() -> regex.append(c)
                else -> regex.append('\\').append(c)
            }
        }
        return regex.toString()
    }

    /**
     * The first group of the first match of pattern in text (the whole match when the pattern has
     * no group); NULL when nothing matches, failure for a bad pattern.
     */
    fun RegexFirstGroup(text: String, pattern: String): EvalResult {
        val m = matcher(text, pattern) ?: return EvalFailure.RESULT
        if (!m.find()) return EvalResult.NULL
        return EvalResult.ofValue(node(m.group(if (m.groupCount() > 0) 1 else 0)))
    }

    /**
     * Every group of the first match of pattern in text, as a list (the whole match when the
     * pattern has no group); NULL when nothing matches, failure for a bad pattern.
     */
    fun RegexAllGroups(text: String, pattern: String): EvalResult {
        val m = matcher(text, pattern) ?: return EvalFailure.RESULT
        if (!m.find()) return EvalResult.NULL
        val groups = if (m.groupCount() == 0) listOf(0) else (1..m.groupCount()).toList()
        return EvalResult.ofList(groups.map { node(m.group(it)) })
    }

    private fun matcher(text: String, pattern: String): Matcher? =
        try {
            Pattern.compile(pattern).matcher(text)
        } catch (_: PatternSyntaxException) {
            null
        }

    private fun node(group: String?): ValueNode =
        if (group == null) ValueOps.NULL_VALUE else ValueNode(ValueType.STRING, group)
}
