// Stand-in for the billing client's listener of a finished request, written from its callers.
package billing;

public final class PurchaseClient {
    private PurchaseClient() {
    }

    /** Told when a billing request finished. */
    public interface ResultListener {
        void onResult();
    }
}
