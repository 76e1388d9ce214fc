// Stand-in for Firebase's TransportRegistrar (builds the transport factory from the container), written from its callers.
package com.google.firebase.datatransport;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(components.Container container) {
        return new TransportFactory(container);
    }

    /** A transport factory for the container it was built from. */
    public static final class TransportFactory {
        public final components.Container container;

        TransportFactory(components.Container container) {
            this.container = container;
        }
    }
}
