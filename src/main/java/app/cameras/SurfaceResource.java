package app.cameras;

import app.futures.FutureAdapter;

/** A surface handed to the camera; its termination completer is kept under its lock. */
public final class SurfaceResource {
    public final Object lock = new Object();
    public FutureAdapter.Completer terminationCompleter;
}
