package app.cameras;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

import app.futures.FutureAdapter;

/** The cameras in use, by id, and the deinit that releases them all. */
public final class CameraRegistry {
    public final Object lock = new Object();
    public final LinkedHashMap<String, CameraHandle> cameras = new LinkedHashMap<>();
    public final Set<CameraHandle> releasing = new HashSet<>();
    public FutureAdapter.SafeFuture deinitFuture;
    public FutureAdapter.Completer deinitCompleter;
}
