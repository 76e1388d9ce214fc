package app.formula

/** The failure result: a wrong type, a bad pattern, an overflow or a failed parameter. */
object EvalFailure {
    @JvmField
    val RESULT = EvalResult(null, true)
}
