// Stand-in for media3's Util (integer ceiling division), written from its callers.
package mediautil;

public final class Maths {
    private Maths() {
    }

    /** numerator / denominator rounded up, for positive values. */
    public static int divCeil(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
