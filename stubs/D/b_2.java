// Stand-in for a merged lambda class (kind 28: a credential failure delivered to its callback), written from its callers.
package D;

public final class b_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public b_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind != 28) {
            throw new IllegalStateException("kind " + kind);
        }
        ((C0.m_2) a).onError((D0.m_2) b);
    }
}
