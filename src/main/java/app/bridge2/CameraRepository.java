package app.bridge2;

import com.google.android.gms.internal.measurement.oa_2;

/**
 * The cameras the app can use; the init chain sets it up.
 */
public class CameraRepository extends oa_2 {
}
