// Stand-in for an in-app SDK command (the products now in the cart, with their extra properties), written from its callers.
package B1;

import java.util.Map;

import app.inapp.CampaignEvent;
import app.inapp.SessionDataStore;

public final class V_2 implements app.inapp.Callback {
    public final CampaignEvent[] a;
    public final Map b;

    public V_2(CampaignEvent[] products, Map properties) {
        this.a = products;
        this.b = properties;
    }

    /** Records each product in the session's cart, carrying the extra properties. */
    @Override
    public void onFinished() {
        SessionDataStore store = com.useinsider.insider.a_2.f.a.g;
        for (CampaignEvent product : a) {
            if (b != null) {
                product.properties.putAll(b);
            }
            store.addAbandonedItem(product);
        }
    }
}
