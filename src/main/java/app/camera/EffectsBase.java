package app.camera;

import java.util.ArrayList;
import java.util.List;

/**
 * The effects in use and the effects asked for.
 */
public class EffectsBase {
    public final ArrayList<?> currentEffects;
    public final List<?> effects;

    public EffectsBase(ArrayList<?> currentEffects, List<?> effects) {
        this.currentEffects = currentEffects;
        this.effects = effects;
    }
}
