package app.render;

import java.util.AbstractMap;
import java.util.HashMap;

/**
 * The effects in use, by name.
 */
public final class EffectRegistry {
    public AbstractMap<String, Effect> entries = new HashMap<>();
}
