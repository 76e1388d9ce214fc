/*
 * Builds one-shot callbacks whose behaviour is chosen by kind. Kinds 0 and 1 take the result of a
 * credential request and launch HiddenActivity with its pending intent. Any other kind turns an
 * update-info object into named entries and hands them to a result object. The two constructor
 * objects are cast differently per kind, so callers must pair each kind with the matching types.
 * In the launch paths the cancellation signal is checked before launching and again after a launch
 * failure, and a failure task goes to the stored executor only when that later check still returns
 * false.
 */
package app.credentials;

import app.tasks.DispatchTask;

import Ea.g_2;
import Ea.o_2;

import Fa.l_2;
import Fa.q_2;
import Fa.z_2;

import Ta.m_2;

import W9.k;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import com.google.android.gms.auth.api.identity.f_2;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

import n9.e_2;

public final class CredentialIntentLauncher implements Function1 {
    /**
     * Selects the branch in invoke: 0 for the password flow, 1 for the public-key flow, and any
     * other value for the update-info path.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CredentialIntentLauncher(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object p0) {
        Object obj = this.second;
        switch (this.kind) {
            case 0:
                CancellationSignal cancellationSignal = (CancellationSignal) this.first;
                ExecutorHolder executorHolder = (ExecutorHolder) obj;
                Context context = executorHolder.context;
                f_2 result = (f_2) p0;
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // When the check on the signal returns true, the flow ends here and no activity is
                // started.
                if (CredentialProviderPlayServicesImpl.a_2.a(cancellationSignal)) {
                    return o_2.a;
                }
                Intent intent = new Intent(context, HiddenActivity.class);
                // The result receiver and the pending intent both ride on the single intent that
                // starts HiddenActivity.
                I0.a_2.a(executorHolder.resultReceiver, intent, "CREATE_PASSWORD");
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.a);
                try {
                    context.startActivity(intent);
                    return o_2.a;
                } catch (Exception e) {
                    // A launch failure is not thrown to the caller. It is passed to the executor
                    // only if the signal check is still false, so nothing is dispatched when the
                    // request was cancelled meanwhile.
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    if (!CredentialProviderPlayServicesImpl.a_2.a(cancellationSignal)) {
                        Executor executor = executorHolder.executor;
                        // A missing executor is not skipped over: this branch ends in a throw
                        // instead of dropping the failure.
                        if (executor == null) {
                            m_2.j("executor");
                            throw null;
                        }
                        executor.execute(new DispatchTask(9, executorHolder));
                        o_2 unit = o_2.a;
                    }
                    return o_2.a;
                }
            case 1:
                CancellationSignal cancellationSignal2 = (CancellationSignal) this.first;
                // Same launch sequence as kind 0, but the second object is the controller and the
                // incoming value is already the pending intent.
                N0.a_2 controller = (N0.a_2) obj;
                Context context2 = controller.e;
                PendingIntent pendingIntent = (PendingIntent) p0;
                m_2.f(pendingIntent, "result");
                CredentialProviderPlayServicesImpl.Companion.getClass();
                if (CredentialProviderPlayServicesImpl.a_2.a(cancellationSignal2)) {
                    return o_2.a;
                }
                Intent intent2 = new Intent(context2, HiddenActivity.class);
                I0.a_2.a(controller.i, intent2, "CREATE_PUBLIC_KEY_CREDENTIAL");
                intent2.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent);
                try {
                    context2.startActivity(intent2);
                    return o_2.a;
                } catch (Exception e2) {
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    if (!CredentialProviderPlayServicesImpl.a_2.a(cancellationSignal2)) {
                        Executor executor2 = controller.g;
                        if (executor2 == null) {
                            m_2.j("executor");
                            throw null;
                        }
                        // Failure here goes out through a PayloadDispatcher of kind 10 built
                        // around the controller, instead of the task used by kind 0.
                        executor2.execute(new app.dispatch2.PayloadDispatcher(10, controller));
                        o_2 unit2 = o_2.a;
                    }
                    return o_2.a;
                }
            default:
                // Update path: the incoming info is first stored on the state object, then
                // described field by field to the result object.
                e_2 updateState = (e_2) this.first;
                k methodResult = (k) obj;
                S5.a_2 updateInfo = (S5.a_2) p0;
                updateState.h = updateInfo;
                g_2 updateAvailability = new g_2("updateAvailability", updateInfo.c);
                // Each allowed flag is true when the lookup for that update type (1 or 0) returns
                // non-null, and the matching precondition values are copied into their own list.
                g_2 immediateAllowed = new g_2("immediateAllowed", Boolean.valueOf(updateInfo.b(S5.c_2.c(1)) != null));
                Iterable immediateSource = updateInfo.a(S5.c_2.c(1));
                // The list is pre-sized from the source, then filled in iteration order.
                ArrayList immediateList = new ArrayList(l_2.O(immediateSource, 10));
                for (Integer precondition : (Iterable<Integer>) immediateSource) {
                    immediateList.add(precondition);
                }
                g_2 immediatePreconditions = new g_2("immediateAllowedPreconditions", q_2.k0(immediateList));
                g_2 flexibleAllowed = new g_2("flexibleAllowed", Boolean.valueOf(updateInfo.b(S5.c_2.c(0)) != null));
                Iterable flexibleSource = updateInfo.a(S5.c_2.c(0));
                ArrayList flexibleList = new ArrayList(l_2.O(flexibleSource, 10));
                for (Integer precondition : (Iterable<Integer>) flexibleSource) {
                    flexibleList.add(precondition);
                }
                // Ten entries in fixed order go out in one call, and the result object receives
                // nothing if any earlier step throws.
                methodResult.a(z_2.v(new g_2[]{updateAvailability, immediateAllowed, immediatePreconditions, flexibleAllowed, new g_2("flexibleAllowedPreconditions", q_2.k0(flexibleList)), new g_2("availableVersionCode", updateInfo.b), new g_2("installStatus", updateInfo.d), new g_2("packageName", updateInfo.a), new g_2("clientVersionStalenessDays", updateInfo.e), new g_2("updatePriority", updateInfo.f)}));
                return o_2.a;
        }
    }
}
