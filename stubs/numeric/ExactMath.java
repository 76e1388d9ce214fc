// Stand-in for exact long arithmetic (overflow throws ArithmeticException), written from its callers.
package numeric;

public final class ExactMath {
    public static long subtract(long a, long b) { return Math.subtractExact(a, b); }

    public static long multiply(long a, long b) { return Math.multiplyExact(a, b); }
}
