// Stand-in for androidx.credentials' HiddenActivity (runs a Play services flow's pending intent and returns its result), written from its callers.
package androidx.credentials.playservices.controllers.identityauth;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.ResultReceiver;

public class HiddenActivity extends Activity {
    public static final String EXTRA_FLOW_PENDING_INTENT = "EXTRA_FLOW_PENDING_INTENT";
    /** Result code sent to the receiver when the flow could not be started. */
    public static final int RESULT_LAUNCH_FAILED = -100;

    private ResultReceiver resultReceiver;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        resultReceiver = intent.getParcelableExtra(I0.a_2.RESULT_RECEIVER);
        type = intent.getStringExtra(I0.a_2.TYPE);
        PendingIntent flow = intent.getParcelableExtra(EXTRA_FLOW_PENDING_INTENT);
        try {
            startIntentSenderForResult(flow.getIntentSender(), 1, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            reply(RESULT_LAUNCH_FAILED, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        reply(resultCode, data);
    }

    /** Sends the flow's result, tagged with the flow type, to the receiver and closes. */
    private void reply(int resultCode, Intent data) {
        Bundle result = new Bundle();
        result.putString(I0.a_2.TYPE, type);
        result.putParcelable("RESULT_DATA", data);
        resultReceiver.send(resultCode, result);
        finish();
    }
}
