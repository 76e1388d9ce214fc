// Stand-in for androidx.credentials' controller helper (puts the result receiver and flow tag on an intent), written from its callers.
package I0;

import android.content.Intent;
import android.os.ResultReceiver;

public final class a_2 {
    public static final String RESULT_RECEIVER = "RESULT_RECEIVER";
    public static final String TYPE = "TYPE";
    /** Play services status codes of failures worth retrying: network and internal errors. */
    public static final java.util.Set<Integer> b = java.util.Set.of(7, 8);

    private a_2() {
    }

    /** A copy of the receiver that can cross processes: it sends to the original. */
    public static ResultReceiver toResultReceiver(ResultReceiver resultReceiver) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        resultReceiver.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ResultReceiver copy = ResultReceiver.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    public static void a(ResultReceiver resultReceiver, Intent intent, String typeTag) {
        intent.putExtra(TYPE, typeTag);
        intent.putExtra(RESULT_RECEIVER, resultReceiver);
    }
}
