// Stand-in for Kotlin's Intrinsics (null-parameter and lateinit checks), written from its callers.
package Ta;

import kotlin.jvm.internal.Intrinsics;

public final class m_2 {
    private m_2() {
    }

    /** checkNotNullParameter: a null value throws NullPointerException naming the parameter. */
    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue: a null value throws NullPointerException naming the expression. */
    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual: equals, with nulls equal only to each other. */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException: a lateinit property read before it was set. */
    public static void j(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
