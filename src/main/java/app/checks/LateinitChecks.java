/*
 * Throws Kotlin's uninitialized-property exception naming the property, for a late-initialised
 * property read before being set.
 */
package app.checks;

import kotlin.UninitializedPropertyAccessException;

/**
 * Checks of late-initialised properties.
 */
public final class LateinitChecks {
    private LateinitChecks() {
    }

    public static void fail(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
