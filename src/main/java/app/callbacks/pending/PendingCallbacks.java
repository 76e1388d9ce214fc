/*
 * Bundles several credential, in-app update and JavaScript dialog callbacks into one Function1
 * whose behaviour kind selects, with first and second holding the two objects each branch needs.
 * The three credential branches share one pattern. If the check on the cancellation signal in
 * first is true they stop; otherwise they build an explicit Intent for a hidden activity that
 * carries the result receiver and the pending intent from the argument, and start it from the
 * owner's context. Kind 3 may start an update flow on the given Activity, and the default branch
 * settles a JsResult from a promise outcome. The credential and update branches return Unit, and
 * the default branch returns null.
 */
package app.callbacks.pending;

import app.camera.DispatchTask;
import app.camera.TaskCallback;

import kotlin.Unit;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.CancellationSignal;
import android.util.Log;
import android.webkit.JsResult;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;
import androidx.credentials.playservices.controllers.identitycredentials.IdentityCredentialApiHiddenActivity;

import java.util.Objects;

import kotlin.jvm.functions.Function1;


import jsbridge.Promise;
import jsbridge.PromiseResult;

import identity.CredentialResponse;

import appupdate.UpdateManager;

import kotlin.jvm.internal.Intrinsics;
import service.ServiceOwner;
import identityflow.CredentialHolder;

public final class PendingCallbacks implements Function1 {

    /**
     * Kinds 0 to 3 select a branch; every other value reaches the default JsResult branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public PendingCallbacks(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The cancellation check runs before any Intent is built, so a request cancelled
                // earlier launches nothing.
                CancellationSignal cancellationSignal = (CancellationSignal) this.first;
                SignInSession signInSession = (SignInSession) this.second;
                Context context = signInSession.context;
                com.google.android.gms.auth.api.identity.c_2 signInResult = (com.google.android.gms.auth.api.identity.c_2) obj;
                if (CredentialProviderPlayServicesImpl.a_2.a(cancellationSignal)) {
                    return Unit.INSTANCE;
                }
                Intent intent = new Intent(context, HiddenActivity.class);
                I0.a_2.a(signInSession.resultReceiver, intent, "BEGIN_SIGN_IN");
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", signInResult.a);
                try {
                    context.startActivity(intent);
                } catch (Exception unused) {
                    // A failed start is reported through the session's executor only while the
                    // request is not cancelled, so a cancelled caller gets no callback; the caught
                    // exception itself is dropped.
                    if (!CredentialProviderPlayServicesImpl.a_2.a(cancellationSignal)) {
                        signInSession.getExecutor().execute(new TaskCallback(5, signInSession));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                CancellationSignal cancellationSignal2 = (CancellationSignal) this.first;
                ServiceOwner serviceOwner = (ServiceOwner) this.second;
                Context context2 = serviceOwner.context;
                PendingIntent pendingIntent = (PendingIntent) obj;
                // Here the argument must be a non-null PendingIntent, and that check runs before
                // the cancellation test.
                Intrinsics.checkNotNullParameter(pendingIntent, "result");
                if (CredentialProviderPlayServicesImpl.a_2.a(cancellationSignal2)) {
                    return Unit.INSTANCE;
                }
                Intent intent2 = new Intent(context2, HiddenActivity.class);
                I0.a_2.a(serviceOwner.resultReceiver, intent2, "SIGN_IN_INTENT");
                intent2.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent);
                try {
                    context2.startActivity(intent2);
                } catch (Exception unused2) {
                    // This is the same fallback as kind 0, but the task queued is built from the
                    // service owner.
                    if (!CredentialProviderPlayServicesImpl.a_2.a(cancellationSignal2)) {
                        serviceOwner.getExecutor().execute(new DispatchTask(13, serviceOwner));
                    }
                }
                return Unit.INSTANCE;
            case 2:
                CancellationSignal cancellationSignal3 = (CancellationSignal) this.first;
                CredentialHolder credentialHolder = (CredentialHolder) this.second;
                Context context3 = credentialHolder.context;
                CredentialResponse credentialResponse = (CredentialResponse) obj;
                if (CredentialProviderPlayServicesImpl.a_2.a(cancellationSignal3)) {
                    return Unit.INSTANCE;
                }
                Intent intent3 = new Intent(context3, IdentityCredentialApiHiddenActivity.class);
                // The receiver is converted before it is stored under RESULT_RECEIVER, and the
                // error name GET_UNKNOWN travels with the pending intent.
                intent3.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent3.putExtra("RESULT_RECEIVER", I0.a_2.toResultReceiver(credentialHolder.resultReceiver));
                intent3.putExtra("EXTRA_FLOW_PENDING_INTENT", credentialResponse.pendingIntent);
                intent3.putExtra("EXTRA_ERROR_NAME", "GET_UNKNOWN");
                // Unlike kinds 0 and 1, this start is not inside a try, so an exception from
                // startActivity propagates out of invoke.
                context3.startActivity(intent3);
                return Unit.INSTANCE;
            case 3:
                n9.e_2 updateState = (n9.e_2) this.first;
                Activity activity = (Activity) this.second;
                S5.a_2 updateResult = (S5.a_2) obj;
                // An update starts only when the result's c value equals 3 and updateType is
                // non-null and equal to 1; a null updateType or any other combination returns Unit
                // with no action.
                if (updateResult.c == 3) {
                    Integer num = updateState.updateType;
                    if (num != null && num.intValue() == 1) {
                        try {
                            // Lets the compiler accept the catch below.
                            if (false) {
                                throw (IntentSender.SendIntentException) null;
                            }
                            UpdateManager updateManager = updateState.updateManager;
                            // A null updateManager skips the start without a message, and a
                            // SendIntentException from startUpdate is logged under the
                            // in_app_update tag instead of being thrown.
                            if (updateManager != null) {
                                updateManager.startUpdate(updateResult, activity, S5.c_2.c(1));
                            }
                        } catch (IntentSender.SendIntentException e) {
                            Log.e("in_app_update", "Could not start update flow", e);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // Only second is read in this branch; first is ignored.
                JsResult jsResult = (JsResult) this.second;
                PromiseResult promiseResult = (PromiseResult) obj;
                // On failure the error must be non-null, or requireNonNull throws
                // NullPointerException, and the JsResult is not confirmed; on success confirm is
                // called.
                if (promiseResult.failed) {
                    Throwable error = promiseResult.error;
                    Objects.requireNonNull(error);
                    Promise.reportError(error);
                    return null;
                }
                jsResult.confirm();
                return null;
        }
    }
}
