// Stand-in for a FirestoreClient lambda run on its queue (kind 1: enableNetwork), written from its callers.
package m7;

public final class m_2 implements Runnable {
    public final s_2 client;
    public final int kind;

    public m_2(s_2 client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1 -> client.i.b.b();
            default -> throw new IllegalStateException("kind " + kind);
        }
    }
}
