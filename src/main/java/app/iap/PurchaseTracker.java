package app.iap;

/**
 * Logs the app's in-app purchases; its work stops for good once it has thrown.
 */
public final class PurchaseTracker {
    private PurchaseTracker() {
    }
}
