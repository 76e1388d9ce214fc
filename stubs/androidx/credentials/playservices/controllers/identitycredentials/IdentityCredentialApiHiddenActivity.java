// Stand-in for androidx.credentials' identity-credentials hidden activity (runs the flow's pending intent and returns its result), written from its callers.
package androidx.credentials.playservices.controllers.identitycredentials;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.ResultReceiver;

public class IdentityCredentialApiHiddenActivity extends Activity {
    private ResultReceiver resultReceiver;
    private String errorName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        resultReceiver = intent.getParcelableExtra("RESULT_RECEIVER");
        errorName = intent.getStringExtra("EXTRA_ERROR_NAME");
        PendingIntent flow = intent.getParcelableExtra("EXTRA_FLOW_PENDING_INTENT");
        // Unlike the androidx activity, which keeps in its saved state that it is awaiting a
        // result and then does not relaunch, this starts the flow again each time onCreate runs,
        // recreation included.
        try {
            startIntentSenderForResult(flow.getIntentSender(), 1, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Bundle failure = new Bundle();
            failure.putString("EXTRA_ERROR_NAME", errorName);
            failure.putString("EXTRA_ERROR_MESSAGE", e.getMessage());
            resultReceiver.send(Activity.RESULT_CANCELED, failure);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle result = new Bundle();
        result.putParcelable("RESULT_DATA", data);
        resultReceiver.send(resultCode, result);
        finish();
    }
}
