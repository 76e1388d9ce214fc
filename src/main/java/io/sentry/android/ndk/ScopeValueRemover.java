package io.sentry.android.ndk;

/** Removes a tag (kind 0) or an extra (any other kind) from the native scope. */
public final class ScopeValueRemover implements Runnable {

    public final NdkScopeObserver observer;

    public final int kind;

    public final String key;


    public ScopeValueRemover(NdkScopeObserver observer, String key, int kind) {
        this.kind = kind;
        this.observer = observer;
        this.key = key;
    }

    @Override // java.lang.Runnable
    public final void run() {

        // Mode 0 passes the string to NdkScopeObserver.j; any other mode passes it to
        // NdkScopeObserver.g.
        switch ( this.kind ) {

            case 0: {
                NdkScopeObserver.j(observer, this.key);
                break;
            }

            default: {

                NdkScopeObserver.g(this.observer, this.key);
            }
        }
    }
}
