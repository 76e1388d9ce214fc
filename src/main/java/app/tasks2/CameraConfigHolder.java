/*
 * Finds the configuration holder (a CameraInfoBackend plus a list of characteristic key/value
 * pairs) for a camera details object. fromCameraInfo returns null for AlternateCameraInfo.
 * Otherwise it reads the holder kept by the CameraInfoBackend behind the details. For a forwarding
 * info that carries an override, it builds a fresh holder over the same backend.
 */
package app.tasks2;

import app.bridge2.ForwardingCameraInfo;
import app.bridge2.InternalCameraInfo;
import app.camera.CameraDetails;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Pair;

import com.google.firebase.firestore.H_2;

import java.util.Collections;
import java.util.List;

import app.camera2.AlternateCameraInfo;
import app.camera2.CameraInfoBackend;

public final class CameraConfigHolder {

    public CameraInfoBackend cameraInfoImpl;
    public List<Pair<CameraCharacteristics.Key, Object>> cameraCharacteristics;

    /**
     * Details that are neither AlternateCameraInfo nor InternalCameraInfo fail the cast below with
     * ClassCastException.
     */
    public static CameraConfigHolder fromCameraInfo(CameraDetails cameraDetails) {
        if (cameraDetails instanceof AlternateCameraInfo) {
            ((AlternateCameraInfo) cameraDetails).getClass();
            return null;
        }
        InternalCameraInfo camera2Info = ((InternalCameraInfo) cameraDetails).implementation();
        H_2.c("CameraInfo doesn't contain Camera2 implementation.", camera2Info instanceof CameraInfoBackend);
        CameraConfigHolder configHolder = ((CameraInfoBackend) camera2Info).configHolder;
        // A forwarding camera info with an override gets a holder without characteristics
        if (cameraDetails instanceof ForwardingCameraInfo && ((ForwardingCameraInfo) cameraDetails).override != null) {
            CameraInfoBackend backend = configHolder.cameraInfoImpl;
            // Collections.EMPTY_LIST is shared and unmodifiable, so callers must not add to this
            // holder's characteristics.
            List list = Collections.EMPTY_LIST;
            CameraConfigHolder holder = new CameraConfigHolder();
            holder.cameraInfoImpl = backend;
            holder.cameraCharacteristics = list;
            return holder;
        }
        return configHolder;
    }
}
