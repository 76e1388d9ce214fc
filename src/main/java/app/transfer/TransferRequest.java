package app.transfer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

/**
 * Copies one resource to a file once started; its listener then hears, on its executor, how it went.
 */
public final class TransferRequest {
    public final URL source;
    public final File target;
    public volatile Listener listener;
    public volatile Executor listenerExecutor;
    public volatile int priority;
    public volatile Object tag;

    public TransferRequest(URL source, File target) {
        this.source = source;
        this.target = target;
    }

    public void setListener(Listener listener, Executor executor) {
        this.listener = listener;
        this.listenerExecutor = executor;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void start() {
        new Thread(() -> {
            Exception error = null;
            try (InputStream in = source.openStream()) {
                Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                error = e;
            }
            Exception failure = error;
            listenerExecutor.execute(() -> listener.onFinished(this, failure));
        }, "transfer").start();
    }

    /** Hears a transfer's end: a null error means the file is complete. */
    public interface Listener {
        void onFinished(TransferRequest request, Exception error);
    }
}
