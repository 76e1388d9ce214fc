package app.callback;

import android.os.Binder;
import android.os.Parcel;

import gmstasks.ResponseCallback;

/**
 * The binder a service answers a request on: status 0 finishes the caller's task with null, any other
 * fails it.
 */
public final class ResultBinder extends Binder {
    public final ResponseCallback callback;

    public ResultBinder(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        int status = data.readInt();
        if (status == 0) {
            callback.setResult(null);
        } else {
            callback.setException(new IllegalStateException("Status " + status));
        }
        return true;
    }
}
