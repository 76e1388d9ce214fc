/*
 * Runs one pending event later on the captured frontend: prepareEvent is called first, then
 * processEvent with the stored request, delay in milliseconds and flag passed through unchanged.
 */
package app.events;

public final class DeferredEventRunnable2 implements Runnable {
    public final PendingEvent request;
    public final long delayMillis;
    public final boolean flag;
    public final EventFrontend service;

    public DeferredEventRunnable2(EventFrontend service, PendingEvent request, long delayMillis, boolean flag) {
        this.request = request;
        this.delayMillis = delayMillis;
        this.flag = flag;
        this.service = service;
    }

    @Override
    public final void run() {
        this.service.prepareEvent(this.request);
        this.service.processEvent(this.request, this.delayMillis, this.flag);
    }
}
