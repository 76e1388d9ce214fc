/*
 * Adapts a cancellation check into a two-argument function that runs the given callback only when
 * a_2.a returns false for the signal, and then returns o_2.a.
 */
package app.credentials2;

import Ea.o_2;

import Ta.m_2;

import kotlin.jvm.functions.Function0;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import kotlin.jvm.functions.Function2;

public final class CancellationAwareInvoker implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CancellationSignal cancellationSignal = (CancellationSignal) obj;
        Function0 f = (Function0) obj2;
        m_2.f(f, "f");
        CredentialProviderPlayServicesImpl.Companion.getClass();
        // When the check returns true, the callback is skipped silently rather than reported as an
        // error.
        if (!CredentialProviderPlayServicesImpl.a_2.a(cancellationSignal)) {
            f.invoke();
        }
        return o_2.a;
    }
}
