// Stand-in for Kotlin's Unit (the one "no value" object), written from its callers.
package Ea;

public final class o_2 {
    public static final o_2 a = new o_2();

    private o_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
