// Stand-in for a clamp helper (a value kept within a range), written from its callers.
package numeric;

public final class Numbers {
    private Numbers() {
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
