// Stand-in for the SQLite Flutter plugin (its open databases), written from its callers.
package g9;

import java.util.HashMap;

public final class r_2 {
    private r_2() {
    }

    /** The open databases, by id. */
    public static final HashMap<Integer, d_2> c = new HashMap<>();
}
