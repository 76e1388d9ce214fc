package app.events;

import android.os.Bundle;
import android.os.RemoteException;

/** The bound measurement service, as the client calls it. */
public interface RemoteService {
    void sendConsentSettings(Bundle appMetadata) throws RemoteException;

    void sendDefaultEventParameters(Bundle parameters) throws RemoteException;
}
