/*
 * Checks case 1 of PendingCallbacks. Given a flow PendingIntent, it starts HiddenActivity from the
 * owner's context with TYPE set to SIGN_IN_INTENT and the flow carried in
 * EXTRA_FLOW_PENDING_INTENT. When starting the activity throws, the failure goes to the owner's
 * callback instead. The same owner is reused, and only its context is swapped between the two
 * calls.
 */
package app.callbacks.pending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.CancellationSignal;
import android.os.ResultReceiver;

import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import credentials.CredentialCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import service.ServiceOwner;

/** The sign-in intent opens the hidden activity; a launch that fails reaches the request's callback. */
@RunWith(RobolectricTestRunner.class)
public class PendingCallbacksTest {
    @Test
    public void signInIntentLaunchesTheHiddenActivityOrReportsTheFailure() {
        List<Object> errors = new ArrayList<>();
        // The callback keeps only error messages. The Runnable::run executor delivers them
        // synchronously, so the test can check errors right after invoke returns.
        ServiceOwner owner = new ServiceOwner(new CredentialCallback() {
            public void onResult(Object result) {
            }

            public void onError(Object error) {
                errors.add(((Exception) error).getMessage());
            }
        }, Runnable::run);
        owner.resultReceiver = new ResultReceiver(null);
        PendingIntent flow = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);

        // With an Activity as the context, Robolectric records the started intent, which the test
        // reads back with getNextStartedActivity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        owner.context = activity;
        new PendingCallbacks(1, new CancellationSignal(), owner).invoke(flow);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HiddenActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("SIGN_IN_INTENT", started.getStringExtra("TYPE"));
        assertSame(flow, started.getParcelableExtra("EXTRA_FLOW_PENDING_INTENT"));
        assertTrue(errors.isEmpty());

        // Started from a plain context without a new task, the launch fails.
        owner.context = RuntimeEnvironment.getApplication();
        new PendingCallbacks(1, new CancellationSignal(), owner).invoke(flow);
        // Only one error is reported for the failed launch. The check is on the message prefix
        // because the text after it is not fixed by this test.
        assertEquals(1, errors.size());
        assertTrue(((String) errors.get(0)).startsWith("Failed to launch the selector UI."));
    }
}
