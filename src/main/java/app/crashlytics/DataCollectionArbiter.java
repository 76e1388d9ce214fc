package app.crashlytics;

import gmstasks.ResponseCallback;

/** Decides when crash data may be sent; dataCollectionTask finishes once sending is allowed. */
public final class DataCollectionArbiter {
    public final ResponseCallback dataCollectionTask = new ResponseCallback();
}
