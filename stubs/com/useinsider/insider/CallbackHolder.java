// Stand-in for the in-app SDK's holder of its error reporter (com.useinsider.insider core), written from its callers.
package com.useinsider.insider;

public final class CallbackHolder {
    private CallbackHolder() {
    }

    public static final Reporter errorReporter = new Reporter();

    public static final class Reporter {
        /** Goes where every exception the SDK catches goes. */
        public void reportException(Exception e) {
            a_2.f.K(e);
        }
    }
}
