package app.cameras;

import app.futures.CompleterFutures;

/** A surface handed to the camera; its termination completer is kept under its lock. */
public final class SurfaceResource {
    public final Object lock = new Object();
    public CompleterFutures.ResultSink terminationCompleter;
}
