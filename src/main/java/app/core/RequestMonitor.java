package app.core;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Tracks the capture requests still in flight, each by its future.
 */
public final class RequestMonitor {
    public final List<ListenableFuture> pendingRequests = Collections.synchronizedList(new ArrayList<>());

    /** Hears one request's capture events. */
    public interface RequestListener {
    }
}
