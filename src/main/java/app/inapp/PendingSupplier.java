/*
 * Supplier used by AsyncCampaignLoader.await. It returns null for an empty pending list, otherwise
 * the result of B3_2.f(1, pending) cast to Event.
 */
package app.inapp;

import com.google.android.gms.internal.measurement.B3_2;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class PendingSupplier implements Supplier {
    public final AsyncCampaignLoader owner;

    public PendingSupplier(AsyncCampaignLoader asyncCampaignLoader) {
        this.owner = asyncCampaignLoader;
    }

    @Override
    public final Object get() {
        ArrayList pending = this.owner.pending;
        return pending.isEmpty() ? null : (Event) B3_2.f(1, pending);
    }
}
