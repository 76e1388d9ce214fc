// Stand-in for Firestore's queued index-manager work (kind 1: delete all indexes), written from its callers.
package firestorecore;

public final class IndexTask implements Runnable {
    private final m7.s_2 client;
    private final int kind;

    public IndexTask(m7.s_2 client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1 -> {
                synchronized (client.indexes) {
                    client.indexes.clear();
                }
            }
            default -> throw new IllegalStateException("kind " + kind);
        }
    }
}
