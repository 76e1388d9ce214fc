package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.bridge.ProxySettings;
import app.createerrors.CreateCredentialError;
import app.fido.FidoResponseHandler;
import app.refcount.RefCounter;
import app.serial.SerialExecutors;

import com.google.firebase.messaging.FirebaseMessaging;

import components.OptionalProvider;
import credentialerrors.GenericError;
import credentials.CredentialCallback;
import failures.Failure;
import inject.ComponentProvider;
import providers.Provider;
import publickey.PublicKeyController;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraGlueTest {
    /** Keeps the errors a credential request gets. */
    static final class Errors implements CredentialCallback {
        final List<Object> errors = new ArrayList<>();

        @Override
        public void onResult(Object result) {
        }

        @Override
        public void onError(Object error) {
            errors.add(error);
        }
    }

    @Test
    public void credentialErrorsReachTheirCallbacks() {
        Errors errors = new Errors();
        new TaskRunnable(21, new PublicKeyController(errors), new JSONException("")).run();
        new TaskRunnable(23, new Provider(errors, Runnable::run), null).run();
        FidoResponseHandler fido = new FidoResponseHandler();
        fido.callback = errors;
        new DispatchTask(11, fido).run();

        assertEquals("Unknown error", ((Failure) errors.errors.get(0)).getMessage());
        assertEquals("Unexpected configuration error", ((GenericError) errors.errors.get(1)).getMessage());
        assertEquals(5, ((CreateCredentialError) errors.errors.get(2)).code.code);
    }

    @Test
    public void messagingInitKeepsTheProxySettingAndTokenDeleteAnswers() {
        Context context = RuntimeEnvironment.getApplication();
        FirebaseMessaging messaging = new FirebaseMessaging(new A6.f_2("app"), context, new FirebaseMessaging.Registration(true), new FirebaseMessaging.Metadata("1"), "app");
        messaging.proxyNotificationEnabled = true;
        messaging.b = new iid.InstanceId("token");
        List<Object> answers = new ArrayList<>();

        new DispatchTask(2, messaging).run();
        new TaskRunnable(6, messaging, new tasks.ResponseCallback() {
            public void onSuccess(Object result) {
                answers.add("done");
            }

            public void onError(Throwable error) {
                answers.add(error);
            }
        }).run();

        assertTrue(context.getSharedPreferences(ProxySettings.PREFS, Context.MODE_PRIVATE).getBoolean(ProxySettings.KEY, false));
        assertTrue(messaging.proxiedDataHandled);
        assertNull(messaging.b.token);
        assertEquals(List.of("done"), answers);
    }

    @Test
    public void smallTasksKeepTheirRules() {
        List<ComponentProvider> handed = new ArrayList<>();
        OptionalProvider optional = new OptionalProvider();
        optional.whenAvailable(handed::add);
        ComponentProvider provided = () -> "component";
        new TaskRunnable(15, optional, provided).run();
        assertSame(provided, handed.get(0));
        assertThrows(IllegalStateException.class, () -> new TaskRunnable(15, optional, provided).run());

        List<String> ran = new ArrayList<>();
        List<Runnable> posted = new ArrayList<>();
        SerialExecutors.Worker worker = new SerialExecutors.Worker(posted::add);
        worker.execute(() -> ran.add("a"));
        worker.execute(() -> ran.add("b"));
        posted.remove(0).run();
        assertEquals(List.of("a"), ran);
        while (!posted.isEmpty()) {
            posted.remove(0).run();
        }
        assertEquals(List.of("a", "b"), ran);

        List<String> released = new ArrayList<>();
        RefCounter counter = new RefCounter(1, () -> released.add("released"));
        new DispatchTask(19, counter).run();
        assertEquals(List.of("released"), released);
        assertThrows(IllegalStateException.class, () -> new DispatchTask(19, counter).run());
    }
}
