package app.gmsapi;

import android.os.IBinder;

/**
 * The binder a remote call answers on.
 */
public interface ResultHolder {
    IBinder asBinder();
}
