package app.effects;

import android.content.Context;

import app.iap.BillingReflection;

/**
 * Merged runnable; kind 13 tells a purchase callback that its query has answered.
 */
public final class EffectTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public EffectTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        ((BillingReflection.PurchaseCallback) first).onPurchasesQueried((Context) second);
    }
}
