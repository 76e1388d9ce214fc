package app.formula

/** A numeric operand of an arithmetic operator. */
sealed class Value

class LongValue(val value: Long) : Value()

class DoubleValue(val value: Double) : Value()
