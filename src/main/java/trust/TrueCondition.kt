/*
 * Condition that always passes; its Marker argument is required but never read.
 */
package trust

class TrueCondition(@Suppress("UNUSED_PARAMETER") input: Marker) : Condition {
    interface Marker
    override fun check() = true
}
