/*
 * Checks that each credential flow's error wrappers hand errors to the request's callback only
 * through the request's executor, and that the task wrappers turn raw exceptions into typed
 * errors. The tests also cover value mapping through CallbackAdapter, MatrixUtils rotation and
 * mirroring, and FlagMatcher. The queued and told lists are instance fields, so each test starts
 * with them empty.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Size;

import app.callbacks.pending.SignInSession;
import app.callbacks.pending.SwitchedFunction;
import app.createerrors.CreateCredentialError;
import app.credentials.ExecutorHolder;
import app.fido.FidoResponseHandler;

import credentialerrors.GenericError;
import credentials.CredentialCallback;

import exceptions.ErrorEvent;
import exceptions.ResultEvent;

import failures.Failure;
import failures.GenericCredentialFailure;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import passwordflow.ExecutorSource;
import providers.Provider;
import publickey.PublicKeyController;
import restoreflow.ExecutorOwner;
import service.ServiceOwner;

/** The credential flows' errors reach their request's callback on its executor; the camera transform math. */
@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    /**
     * This executor only records runnables. Nothing reaches a callback until the test drains
     * queued, which is how the test proves that delivery waits for the executor.
     */
    private final List<Runnable> queued = new ArrayList<>();
    private final Executor executor = queued::add;
    private final List<String> told = new ArrayList<>();

    /**
     * Each callback records its own name plus either "result" or the error's message, so told
     * shows which callback got which error and in what order. onError casts to Exception, so any
     * other error type would throw ClassCastException inside the test.
     */
    private CredentialCallback callback(String name) {
        return new CredentialCallback() {
            public void onResult(Object result) {
                told.add(name + " result");
            }

            public void onError(Object error) {
                told.add(name + " " + ((Exception) error).getMessage());
            }
        };
    }

    @Test
    public void credentialErrorsGoToTheirCallbackOnTheExecutor() {
        ExecutorHolder password = new ExecutorHolder(RuntimeEnvironment.getApplication(), null);
        password.executor = executor;
        password.callback = callback("save");
        ServiceOwner signIn = new ServiceOwner(callback("sign-in"), executor);
        ExecutorOwner restore = new ExecutorOwner();
        restore.executor = executor;
        restore.callback = callback("restore");
        SignInSession session = new SignInSession(RuntimeEnvironment.getApplication(), null);
        session.executor = executor;
        session.callback = callback("begin");
        ExecutorSource create = new ExecutorSource();
        create.executor = executor;
        create.callback = callback("create");

        // The first argument picks the case inside the switched wrapper, and each case is paired
        // with a different flow owner. Both ErrorEvent and ResultEvent become errors whose message
        // is the event's second argument, for example "cancelled" for the save flow.
        new SwitchedCallback(1, password).invoke(new ErrorEvent("CREATE_INTERRUPTED", "cancelled"));
        new SwitchedCallback(2, signIn).invoke(new ResultEvent("GET_NO_CREDENTIALS", "none saved"));
        new SwitchedCallback(3, restore).invoke(new ErrorEvent("CREATE_UNKNOWN", "failed"));
        new SwitchedFunction(0, session).invoke(new ResultEvent("GET_INTERRUPTED", "interrupted"));
        new SwitchedFunction(1, create).invoke(new ErrorEvent("CREATE_UNKNOWN", "no provider"));
        // Empty here means no wrapper called its callback on the caller's thread.
        assertTrue(told.isEmpty());
        queued.forEach(Runnable::run);

        // The order matches the invoke order because queued is a list that is run front to back.
        assertEquals(List.of("save cancelled", "sign-in none saved", "restore failed", "begin interrupted",
                "create no provider"), told);

        List<Object> errors = new ArrayList<>();
        CredentialCallback direct = new CredentialCallback() {
            public void onResult(Object result) {
            }

            public void onError(Object error) {
                errors.add(error);
            }
        };
        // These tasks report synchronously to direct, so errors fills in call order. A
        // JSONException becomes a Failure reading "Unknown error". Case 23 with a null argument
        // gives a GenericError. The fido dispatch gives a CreateCredentialError with code 5. An
        // already typed error passes through as the same object, and a plain exception is wrapped
        // with its message kept.
        new app.camera.TaskRunnable(21, new PublicKeyController(direct), new JSONException("")).run();
        new app.camera.TaskRunnable(23, new Provider(direct, Runnable::run), null).run();
        FidoResponseHandler fido = new FidoResponseHandler();
        fido.callback = direct;
        new app.camera.DispatchTask(11, fido).run();
        credentialerrors.ErrorEvent typed = new credentialerrors.ErrorEvent("no credentials");
        new app.dispatch.TaskRunnable(8, direct, typed).run();
        new app.dispatch.TaskRunnable(8, direct, new IllegalStateException("binder died")).run();
        assertEquals("Unknown error", ((Failure) errors.get(0)).getMessage());
        assertEquals("Unexpected configuration error", ((GenericError) errors.get(1)).getMessage());
        assertEquals(5, ((CreateCredentialError) errors.get(2)).code.code);
        assertSame(typed, errors.get(3));
        assertEquals("binder died", ((GenericCredentialFailure) errors.get(4)).getMessage());
    }

    @Test
    public void observedValuesAreMapped() {
        // The mapper turns "four" into 4. The adapter's a method forwards the value through case 0
        // of the switched callback into MappedValue.
        MappedValue length = new MappedValue(value -> ((String) value).length());
        new CallbackAdapter(new SwitchedCallback(0, length)).a("four");
        assertEquals(4, length.value);
    }

    @Test
    public void transformRotatesAndMirrors() {
        // A 640x480 source is mapped onto a 480x640 target, rotated by 90 degrees and mirrored.
        // The rotation read back is 90, and the identity matrix counts as not mirrored.
        Matrix matrix = MatrixUtils.computeTransformMatrix(new RectF(0, 0, 640, 480), new RectF(0, 0, 480, 640), 90, true);
        assertTrue(MatrixUtils.isMirrored(matrix));
        assertFalse(MatrixUtils.isMirrored(new Matrix()));
        assertEquals(90, MatrixUtils.getRotationDegrees(matrix));
        // A rotation of -90 swaps width and height. A rotation of 45 is rejected with
        // IllegalArgumentException.
        assertEquals(new Size(480, 640), MatrixUtils.rotateSize(-90, new Size(640, 480)));
        assertThrows(IllegalArgumentException.class, () -> MatrixUtils.rotateSize(45, new Size(640, 480)));
    }

    @Test
    public void idsAreMatchedAgainstTheEventsFlags() {
        // With the flags {1, 4}, the pair 1 and 4 yields true and the pair 1 and 2, where 2 is
        // absent, yields false, whatever the method's name suggests.
        media.EventFlags flags = new media.EventFlags(Set.of(1, 4));
        assertTrue(FlagMatcher.matchesNoFlags(flags, 1, 4));
        assertFalse(FlagMatcher.matchesNoFlags(flags, 1, 2));
    }
}
