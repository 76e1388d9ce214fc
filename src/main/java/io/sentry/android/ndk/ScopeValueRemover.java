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

        switch ( this.kind ) {

            case 0: {
                NdkScopeObserver.removeTag(observer, this.key);
                break;
            }

            default: {

                NdkScopeObserver.removeExtra(this.observer, this.key);
            }
        }
    }
}
