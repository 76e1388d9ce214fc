// Stand-in for the transport runtime's PriorityMapping (priority as stored), written from its callers.
package R4;

import H4.j_2;

public final class a_2 {
    private a_2() {
    }

    public static int a(j_2.Priority priority) {
        return priority.ordinal();
    }

    /** The priority stored as value. */
    public static j_2.Priority b(int value) {
        return j_2.Priority.values()[value];
    }
}
