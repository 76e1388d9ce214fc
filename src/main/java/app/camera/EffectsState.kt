/*
 * Adds an always-true isActive flag to the lists held by EffectsBase.
 */
package app.camera

class EffectsState(
    currentEffects: ArrayList<*>?,
    effects: List<*>,
) : EffectsBase(currentEffects, effects) {

    @JvmField
    val isActive: Boolean = true
}
