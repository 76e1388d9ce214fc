/*
 * Exercises CredentialIntentLauncher three ways. Given a pending intent, it starts HiddenActivity,
 * whose result reaches a ResultReceiver. Given a cancelled signal, it launches nothing, and given
 * a context that cannot start the activity, it reports the failure through the request's executor.
 * Given update info, it stores that info and replies with a map of its fields.
 */
package app.credentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ResultReceiver;

import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The save-password flow runs in the hidden activity; the update check replies as a map. */
@RunWith(RobolectricTestRunner.class)
public class CredentialIntentLauncherTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final List<Object[]> received = new ArrayList<>();
    /**
     * A ResultReceiver made with a null Handler runs onReceiveResult on the sending thread, so a
     * result is in received as soon as it is sent. Each entry holds the result code and the TYPE
     * string.
     */
    private final ResultReceiver receiver = new ResultReceiver(null) {
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            received.add(new Object[] {resultCode, resultData.getString("TYPE")});
        }
    };
    /**
     * An immutable pending intent to MainActivity serves as the flow that the hidden activity
     * launches.
     */
    private final PendingIntent flow = PendingIntent.getActivity(application, 0, new Intent(application, app.MainActivity.class), PendingIntent.FLAG_IMMUTABLE);

    @Test
    public void theSaveFlowRunsInTheHiddenActivityAndItsResultReachesTheReceiver() {
        Activity screen = Robolectric.buildActivity(app.MainActivity.class).setup().get();
        new CredentialIntentLauncher(0, new CancellationSignal(), new ExecutorHolder(screen, receiver)).invoke(new com.google.android.gms.auth.api.identity.f_2(flow));
        // The launch must come from screen and carry the same pending intent under
        // EXTRA_FLOW_PENDING_INTENT.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(HiddenActivity.class.getName(), started.getComponent().getClassName());
        assertSame(flow, started.getParcelableExtra(HiddenActivity.EXTRA_FLOW_PENDING_INTENT));

        HiddenActivity hidden = Robolectric.buildActivity(HiddenActivity.class, started).setup().get();
        // Setting up the hidden activity makes it start something for result. Answering that
        // request with RESULT_OK and an empty Intent is expected to pass RESULT_OK and the type
        // CREATE_PASSWORD to the receiver.
        shadowOf(hidden).receiveResult(shadowOf(hidden).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals(Activity.RESULT_OK, received.get(0)[0]);
        assertEquals("CREATE_PASSWORD", received.get(0)[1]);
    }

    @Test
    public void aCancelledRequestLaunchesNothingAndANonActivityContextsFailureGoesToTheExecutor() {
        Activity screen = Robolectric.buildActivity(app.MainActivity.class).setup().get();
        CancellationSignal cancelled = new CancellationSignal();
        // The signal is cancelled before invoke, so no activity may be started.
        cancelled.cancel();
        new CredentialIntentLauncher(0, cancelled, new ExecutorHolder(screen, receiver)).invoke(new com.google.android.gms.auth.api.identity.f_2(flow));
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The application context can't start an activity without a new task: the launch fails,
        // and the failure reaches the request's callback through its executor.
        ExecutorHolder holder = new ExecutorHolder(application, receiver);
        List<Runnable> posted = new ArrayList<>();
        List<Object> errors = new ArrayList<>();
        // Runnables are queued in posted instead of being run, so the test decides when the
        // callback fires.
        holder.executor = posted::add;
        holder.callback = new credentials.CredentialCallback<Object, Object>() {
            @Override
            public void onResult(Object result) {
                throw new AssertionError("no result expected");
            }

            @Override
            public void onError(Object error) {
                errors.add(error);
            }
        };
        new CredentialIntentLauncher(0, new CancellationSignal(), holder).invoke(new com.google.android.gms.auth.api.identity.f_2(flow));
        // Exactly one queued runnable and no error yet show that the failure goes through the
        // executor rather than straight to the callback. Running that runnable then delivers the
        // CredentialRequestException.
        assertEquals(1, posted.size());
        assertTrue(errors.isEmpty());
        posted.get(0).run();
        credentialerrors.CredentialRequestException error = (credentialerrors.CredentialRequestException) errors.get(0);
        assertTrue(error.getMessage().startsWith("Failed to launch the selector UI."));
    }

    @Test
    public void theUpdateCheckStoresTheInfoAndRepliesAMap() {
        Map<Integer, PendingIntent> intents = Collections.singletonMap(1, flow);
        Map<Integer, java.util.Set<Integer>> failed = Collections.singletonMap(0, new HashSet<>(Arrays.asList(-2)));
        // Each scalar passed is distinct, so the expected map shows where each one lands: 42 as
        // availableVersionCode, 2 as updateAvailability, 0 as installStatus, 3 as
        // clientVersionStalenessDays and 5 as updatePriority.
        S5.a_2 info = new S5.a_2("app.demo", 42, 2, 0, 3, 5, intents, failed);
        n9.e_2 state = new n9.e_2();
        Object[] reply = new Object[1];
        // The callback's a keeps the reply, and b fails the test with the error's code and
        // message.
        new CredentialIntentLauncher(2, state, new W9.k() {
            @Override
            public void a(Object result) {
                reply[0] = result;
            }

            @Override
            public void b(Object details, String code, String message) {
                throw new AssertionError(code + ": " + message);
            }
        }).invoke(info);

        // The launcher keeps this same info object in the state's field h.
        assertSame(info, state.h);
        Map<String, Object> expected = new HashMap<>();
        expected.put("updateAvailability", 2);
        // Key 1 has a pending intent and no failed set, which gives immediate allowed with no
        // preconditions. Key 0 has the failed set {-2}, which gives flexible not allowed with
        // [-2].
        expected.put("immediateAllowed", true);
        expected.put("immediateAllowedPreconditions", Collections.emptyList());
        expected.put("flexibleAllowed", false);
        expected.put("flexibleAllowedPreconditions", Collections.singletonList(-2));
        expected.put("availableVersionCode", 42);
        expected.put("installStatus", 0);
        expected.put("packageName", "app.demo");
        expected.put("clientVersionStalenessDays", 3);
        expected.put("updatePriority", 5);
        // Map equality compares each value with equals, so the Integer, Boolean and List types
        // must match, and emptyList equals any empty list.
        assertEquals(expected, reply[0]);
    }
}
