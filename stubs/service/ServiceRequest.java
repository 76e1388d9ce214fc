// Stand-in for a Play services request (sent to the remote service in a Parcel), written from its callers.
package service;

import android.os.Parcelable;

public interface ServiceRequest extends Parcelable {
}
