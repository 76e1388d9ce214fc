// Stand-in for the Facebook SDK's in-app-purchase utilities (reflective calls into the billing library), written from its callers.
package f4;

import java.lang.reflect.Method;

public final class n_2 {
    private n_2() {
    }

    /** invokeMethod: the method called on the object (cast to the class), or null when the call fails. */
    public static Object d(Class clazz, Method method, Object obj, Object... args) {
        try {
            return method.invoke(obj == null ? null : clazz.cast(obj), args);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The billing product type. */
    public enum b_2 {
        INAPP("inapp"),
        SUBS("subs");

        private final String type;

        b_2(String type) {
            this.type = type;
        }

        /** The type as the billing library names it. */
        public String a() {
            return type;
        }
    }
}
