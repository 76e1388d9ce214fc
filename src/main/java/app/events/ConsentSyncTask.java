/*
 * Runs one of two consent actions for a ConsentController, chosen by kind. Kind 0 hands off to the
 * controller's connection-change handling. Any other kind sends storage consent settings to the
 * controller's remote service, and failures are logged through the host's logger rather than
 * thrown.
 */
package app.events;

import android.os.RemoteException;

public final class ConsentSyncTask implements Runnable {
    public final int kind;
    public final ConsentController owner;

    public ConsentSyncTask(ConsentController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Only 0 is special, so any other value, such as 1 or 7, takes the send path.
        switch (this.kind) {
            case 0:
                this.owner.handleConnectionChange();
                return;
            default:
                ConsentController consentController = this.owner;
                MeasurementHost host = consentController.host;
                RemoteService remoteService = consentController.remoteService;
                // With no service the settings cannot be delivered, so the error is logged and
                // markActive is skipped.
                if (remoteService == null) {
                    EventLogger logger = host.logger;
                    MeasurementHost.requireInitialized(logger);
                    logger.errors.report("Failed to send storage consent settings to service");
                    return;
                }
                try {
                    remoteService.sendConsentSettings(consentController.buildAppMetadata(false));
                    // Reached only when sendConsentSettings returns without throwing a
                    // RemoteException.
                    consentController.markActive();
                    return;
                } catch (RemoteException e) {
                    EventLogger logger = host.logger;
                    MeasurementHost.requireInitialized(logger);
                    logger.errors.reportWith(e, "Failed to send storage consent settings to the service");
                    return;
                }
        }
    }
}
