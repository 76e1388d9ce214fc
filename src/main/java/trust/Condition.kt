/*
 * Single-method contract for a yes-or-no check that other types implement.
 */
package trust

interface Condition {
    fun check(): Boolean
}
