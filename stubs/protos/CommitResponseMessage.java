// Stand-in for Firestore's CommitResponse proto, written from its callers.
package protos;

import com.google.protobuf.w_2;

import java.util.ArrayList;

public final class CommitResponseMessage extends w_2 {
    private static final CommitResponseMessage DEFAULT = new CommitResponseMessage();

    /** One result per write of the request. */
    public final ArrayList<Object> writeResults = new ArrayList<>();

    public static CommitResponseMessage getDefaultInstance() {
        return DEFAULT;
    }

    @Override
    protected w_2 copy() {
        CommitResponseMessage copy = new CommitResponseMessage();
        copy.writeResults.addAll(writeResults);
        return copy;
    }
}
