/*
 * Storage component that, on construction, takes an executor from ExecutorHolder.scheduledExecutor
 * and starts with three empty maps and a zero counter. It wires itself into two event sources: a
 * StorageListener bound to this instance is added to source, and a separate cipher listener is
 * added to cipherHandler, which is also kept as a field.
 */
package app.inapp;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class SecureStorage extends ListenerSupport implements Listener {
    public final ExecutorService executor = (ExecutorService) ExecutorHolder.scheduledExecutor.get();
    public final HashMap cache;
    public final ReportSink cipherHandler;
    public int counter;
    public final HashMap keyCache;
    public final HashMap valueCache;

    public SecureStorage(AsyncListener source, ReportSink cipherHandler) {
        super(0);
        this.cache = new HashMap();
        this.keyCache = new HashMap();
        this.valueCache = new HashMap();
        this.counter = 0;
        StorageListener storageListener = new StorageListener(this, 0);
        com.it_nomads.fluttersecurestorage.ciphers.h_2 cipherListener = new com.it_nomads.fluttersecurestorage.ciphers.h_2(14);
        this.cipherHandler = cipherHandler;
        source.addListener(storageListener);
        cipherHandler.addListener(cipherListener);
    }
}
