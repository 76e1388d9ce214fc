// Stand-in for Room's TableInfo foreign-key row with sequence (PRAGMA foreign_key_list), written from its callers.
package T2.a_2;

public final class c_2 implements Comparable<c_2> {
    public final int id;
    public final int sequence;
    public final String from;
    public final String to;

    public c_2(int id, int sequence, String from, String to) {
        this.id = id;
        this.sequence = sequence;
        this.from = from;
        this.to = to;
    }

    /** Orders by id, then by sequence within one foreign key. */
    @Override
    public int compareTo(c_2 other) {
        int byId = id - other.id;
        return byId == 0 ? sequence - other.sequence : byId;
    }
}
