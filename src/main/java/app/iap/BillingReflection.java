package app.iap;

import android.content.Context;

/**
 * The billing library as reached through reflection.
 */
public final class BillingReflection {
    private BillingReflection() {
    }

    /** Told once a purchase query has answered, to log what it found. */
    public interface PurchaseCallback {
        void onPurchasesQueried(Context context);
    }
}
