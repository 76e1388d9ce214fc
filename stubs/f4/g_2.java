// Stand-in for the Facebook SDK's billing-client wrapper (purchase history through a reflective listener), written from its callers.
package f4;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class g_2 {
    /** The billing client, its class, the history listener's interface and the history query method. */
    public final Object a;
    public final Class b;
    public final Class f;
    public final Method j;
    /** The purchase history last received, per product type. */
    public final Map<n_2.b_2, List> purchaseHistory = new ConcurrentHashMap<>();

    /** The SKU-details listener's interface, the SKU-details query and its params builder; set once found. */
    public volatile Class listenerClass;
    public volatile Method queryMethod;
    public volatile ParamsFactory paramsFactory;
    /** The SKU details last received. */
    public volatile List skuDetails;

    /** Builds the SKU-details query's params for a product type and its SKUs. */
    public interface ParamsFactory {
        Object create(n_2.b_2 type, List skus);
    }

    public g_2(Object billingClient, Class billingClientClass, Class historyListenerClass, Method queryPurchaseHistoryMethod) {
        this.a = billingClient;
        this.b = billingClientClass;
        this.f = historyListenerClass;
        this.j = queryPurchaseHistoryMethod;
    }

    /** queryPurchaseHistory: asks the client for the type's history; the listener runs once it answers. */
    public void queryPurchaseHistory(n_2.b_2 type, Runnable listener) {
        new app.dispatch3.DispatchTask(this, type, listener, 6).run();
    }

    /** The history listener: it keeps the purchase records it is given, then runs the completion. */
    public final class c_2 implements InvocationHandler {
        public final n_2.b_2 type;
        public final Runnable completion;

        public c_2(n_2.b_2 type, Runnable completion) {
            this.type = type;
            this.completion = completion;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.invoke(this, args);
            }
            if (args != null) {
                for (Object arg : args) {
                    if (arg instanceof List) {
                        purchaseHistory.put(type, (List) arg);
                    }
                }
            }
            completion.run();
            return null;
        }
    }

    /** The SKU-details listener: it keeps the details it is given, then runs the completion. */
    public final class ListenerHandler implements InvocationHandler {
        public final Runnable completion;

        public ListenerHandler(Runnable completion) {
            this.completion = completion;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.invoke(this, args);
            }
            if (args != null) {
                for (Object arg : args) {
                    if (arg instanceof List) {
                        skuDetails = (List) arg;
                    }
                }
            }
            completion.run();
            return null;
        }
    }
}
