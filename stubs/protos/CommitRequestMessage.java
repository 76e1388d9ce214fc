// Stand-in for Firestore's CommitRequest proto, written from its callers.
package protos;

import com.google.protobuf.w_2;

import java.util.ArrayList;

public final class CommitRequestMessage extends w_2 {
    private static final CommitRequestMessage DEFAULT = new CommitRequestMessage();

    public String database = "";
    public final ArrayList<WriteMessage> writes = new ArrayList<>();

    public static CommitRequestMessage getDefaultInstance() {
        return DEFAULT;
    }

    public static w_2.a_2 newBuilder() {
        return new w_2.a_2(new CommitRequestMessage()) {
        };
    }

    /**
     * A null database is stored as it is here; protobuf-lite's generated setter throws
     * NullPointerException on null.
     */
    public static void setDatabase(CommitRequestMessage message, String database) {
        message.database = database;
    }

    public static void addWrites(CommitRequestMessage message, WriteMessage write) {
        message.writes.add(write);
    }

    @Override
    protected w_2 copy() {
        CommitRequestMessage copy = new CommitRequestMessage();
        copy.database = database;
        copy.writes.addAll(writes);
        return copy;
    }
}
