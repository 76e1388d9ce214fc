package app.download;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Downloads files; its listeners are called on its executor.
 */
public class Downloader {
    public final Executor executor;

    public Downloader(Executor executor) {
        this.executor = executor;
    }

    public Executor getExecutor() {
        return executor;
    }

    /** Told when a download has completed its file. */
    public interface SuccessListener {
        void onSuccess(File file);
    }
}
