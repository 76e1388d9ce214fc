// Stand-in for Firestore's value utilities (ordering of two values), written from its callers.
package o7;

import f8.I_2;

public final class t_2 {
    private t_2() {
    }

    public static final class a_2 {
        private a_2() {
        }

        public enum a_3 {
            LESS_THAN,
            EQUAL,
            GREATER_THAN
        }

        /** Orders two values. */
        public static a_3 a(I_2 left, I_2 right) {
            int order = left.value.compareTo(right.value);
            return order < 0 ? a_3.LESS_THAN : order == 0 ? a_3.EQUAL : a_3.GREATER_THAN;
        }
    }
}
