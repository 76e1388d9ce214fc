// Stand-in for a worker that is prepared, then released, written from its callers.
package work;

public final class Worker {
    public boolean prepared;
    public boolean released;

    public void prepare() {
        prepared = true;
    }

    public void release() {
        if (!prepared) {
            throw new IllegalStateException("release() before prepare()");
        }
        released = true;
    }
}
