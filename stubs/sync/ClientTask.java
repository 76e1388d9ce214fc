// Stand-in for a Firestore client's queued step (kind 0: enable the network), written from its callers.
package sync;

import m7.s_2;

public final class ClientTask implements Runnable {
    private final s_2 client;
    private final int kind;

    public ClientTask(s_2 client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("ClientTask has no kind " + kind);
        }
        client.i.b.b();
    }
}
