/*
 * Bundles several unrelated two-argument functions in one Function2 class, picked by the kind
 * fixed at construction; invoke casts both arguments to the types that kind expects. Cases 0 to 2
 * run an action against a cancellation signal, cases 3 and 5 fold one i_2.a_2 element into an
 * accumulator, case 4 counts, and the default compares two values.
 */
package app.credentials;

import Ea.o_2;

import Ia.i_2;

import Ta.m_2;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import eb.s_2;
import eb.y0_2;

import f8.I_2;

import jb.A_2;

import kotlin.jvm.functions.Function2;

import o7.t_2;

public final class CancellableAction implements Function2 {
    /**
     * Selects the branch in invoke: values 0 through 5 have their own case and any other value
     * falls to the comparison.
     */
    public final int kind;

    public CancellableAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                CancellationSignal signal = (CancellationSignal) p0;
                Sa.a_2 action = (Sa.a_2) p1;
                m_2.f(action, "f");
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // The action runs only when the Play Services helper returns false for the signal;
                // cases 0, 1 and 2 behave the same.
                if (!CredentialProviderPlayServicesImpl.a_2.a(signal)) {
                    action.invoke();
                }
                return o_2.a;
            case 1:
                CancellationSignal signal2 = (CancellationSignal) p0;
                Sa.a_2 action2 = (Sa.a_2) p1;
                m_2.f(action2, "f");
                CredentialProviderPlayServicesImpl.Companion.getClass();
                if (!CredentialProviderPlayServicesImpl.a_2.a(signal2)) {
                    action2.invoke();
                }
                return o_2.a;
            case 2:
                CancellationSignal signal3 = (CancellationSignal) p0;
                Sa.a_2 action3 = (Sa.a_2) p1;
                m_2.f(action3, "f");
                CredentialProviderPlayServicesImpl.Companion.getClass();
                if (!CredentialProviderPlayServicesImpl.a_2.a(signal3)) {
                    action3.invoke();
                }
                return o_2.a;
            case 3:
                i_2 context = (i_2) p0;
                i_2.a_2 element = (i_2.a_2) p1;
                // An s_2 element is replaced by its i0() result before being passed to j; any
                // other element is passed as is.
                if (element instanceof s_2) {
                    return context.j(((s_2) element).i0());
                }
                return context.j(element);
            case 4:
                // Adds one to the first argument and ignores the second, so p0 must be an Integer.
                return ((Integer) p0) + 1;
            case 5:
                A_2 state = (A_2) p0;
                i_2.a_2 element2 = (i_2.a_2) p1;
                // Only y0_2 elements are recorded and others leave state unchanged. state.d is the
                // next free slot, so b and c need room for each y0_2 element, and the value and
                // its element always share an index.
                if (element2 instanceof y0_2) {
                    y0_2 threadElement = (y0_2) element2;
                    Object value = threadElement.n(state.a);
                    Object[] values = state.b;
                    int index = state.d;
                    values[index] = value;
                    y0_2[] elements = state.c;
                    state.d = index + 1;
                    elements[index] = threadElement;
                }
                return state;
            default:
                I_2 left = (I_2) p0;
                I_2 right = (I_2) p1;
                t_2.a_2.a_3 comparison = t_2.a_2.a(left, right);
                // LESS_THAN gives -1, GREATER_THAN keeps the initial 1, and any other outcome
                // gives 0.
                int result = 1;
                switch (comparison) {
                    case LESS_THAN:
                        result = -1;
                        break;
                    case GREATER_THAN:
                        break;
                    default:
                        result = 0;
                        break;
                }
                return result;
        }
    }
}
