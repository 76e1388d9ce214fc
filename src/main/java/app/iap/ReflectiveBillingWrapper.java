/*
 * Bundles the billing client object with the reflected classes and methods needed to build a
 * query's parameters and invoke its query method. It also supplies an InvocationHandler for a
 * dynamic proxy of the listener interface. That handler answers Object's own methods itself and
 * treats any other call as the query's reply, running the Runnable stored last in its values
 * array.
 */
package app.iap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * The billing client reached through reflection: its class, the query method, the listener
 * interface, and the query parameters' builder.
 */
public final class ReflectiveBillingWrapper {
    public final Object billingClient;
    public final Class billingClientClass;
    public final Method queryMethod;
    public final Class listenerClass;
    public final Class paramsClass;
    public final Method newBuilderMethod;
    public final Class paramsBuilderClass;
    public final Method setProductTypeMethod;
    public final Method buildMethod;

    public ReflectiveBillingWrapper(Object billingClient, Class billingClientClass, Method queryMethod, Class listenerClass,
            Class paramsClass, Method newBuilderMethod, Class paramsBuilderClass, Method setProductTypeMethod, Method buildMethod) {
        this.billingClient = billingClient;
        this.billingClientClass = billingClientClass;
        this.queryMethod = queryMethod;
        this.listenerClass = listenerClass;
        this.paramsClass = paramsClass;
        this.newBuilderMethod = newBuilderMethod;
        this.paramsBuilderClass = paramsBuilderClass;
        this.setProductTypeMethod = setProductTypeMethod;
        this.buildMethod = buildMethod;
    }

    /** The query's listener: a reply runs the completion, the last of its values. */
    public final class ListenerHandler implements InvocationHandler {
        /**
         * The last element must be a Runnable; the handler reads no other element.
         */
        public final Object[] values;

        public ListenerHandler(Object[] values) {
            this.values = values;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            // equals compares identity with args[0], hashCode uses the identity hash, and toString
            // is the handler's own. None of these touch values, so storing or logging the proxy
            // never fires the completion.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : toString();
            }
            ((Runnable) values[values.length - 1]).run();
            // The reply's arguments are ignored, and null goes back to the caller of the listener
            // method.
            return null;
        }
    }
}
