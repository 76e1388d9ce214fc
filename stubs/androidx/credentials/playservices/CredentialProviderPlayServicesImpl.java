// Stand-in for androidx.credentials' Play services provider (its companion's cancellation check), written from its callers.
package androidx.credentials.playservices;

import android.os.CancellationSignal;

public final class CredentialProviderPlayServicesImpl {
    public static final a_2 Companion = new a_2();

    private CredentialProviderPlayServicesImpl() {
    }

    /** Reports that clearing the credential state finished: the callback gets an empty result. */
    public static void $r8$lambda$hCjUIdJpkFZZ_R4jPEVDfW9xTXk(credentials.CredentialCallback callback) {
        callback.onResult(null);
    }

    /** Clearing the credential state succeeded: unless the request was cancelled, its callback gets an empty result on its executor. */
    public static void $r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc(credentials.RequestContext request, Object unused) {
        if (a_2.a(request.cancellationSignal)) {
            return;
        }
        request.executor.execute(() -> request.callback.onResult(null));
    }

    public static final class a_2 {
        private a_2() {
        }

        /** True when the request was cancelled, so its work must not go on. */
        public static boolean a(CancellationSignal signal) {
            return signal != null && signal.isCanceled();
        }
    }
}
