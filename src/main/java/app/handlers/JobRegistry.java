package app.handlers;

import animation.AnimationRunner;

import java.util.AbstractMap;
import java.util.HashMap;

/**
 * The jobs running, by id.
 */
public final class JobRegistry {
    public AbstractMap<Object, AnimationRunner> jobs = new HashMap<>();
}
