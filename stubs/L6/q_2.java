// Stand-in for Firebase's Lazy (a provider's instance made once, on first get), written from its callers.
package L6;

public final class q_2<T> {
    private final x7.b_2 provider;
    private volatile T instance;

    public q_2(x7.b_2 provider) {
        this.provider = provider;
    }

    public T get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = (T) provider.get();
                }
            }
        }
        return instance;
    }
}
