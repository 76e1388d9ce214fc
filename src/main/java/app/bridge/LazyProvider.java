/*
 * Hands out an object chosen by a fixed id. Id 1 yields a new M6.f_2 over a four-thread pool, and
 * id 2 a new single-thread scheduled executor. Id 0 or any other id touches a static field and
 * returns null. Nothing is cached, so every get() for 1 or 2 builds a new executor.
 */
package app.bridge;

import android.os.Build;
import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Provider whose {@link #get()} result is chosen by {@link #id}.
 */
public final class LazyProvider implements x7.b_2 {
    public final int id;

    public LazyProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                // Read only so that the class gets initialized.
                com.google.firebase.messaging.a_2 store = FirebaseMessaging.o;
                return null;
            }
            case 1: {
                // Read only so that the class gets initialized.
                L6.q_2<ScheduledExecutorService> scheduler = ExecutorsRegistrar.a;
                // Pool threads get a thread policy that detects network access and resource
                // mismatches, adds A8.c_2.s only on API 26 and above, and only logs violations.
                StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder().detectNetwork();
                int sdk = Build.VERSION.SDK_INT;
                builder.detectResourceMismatches();
                if (sdk >= 26) {
                    A8.c_2.s(builder);
                }
                StrictMode.ThreadPolicy policy = builder.penaltyLog().build();
                // Threads come from M6.a_2 with the name Firebase Background, the value 10 and
                // that policy. The pool is paired with ExecutorsRegistrar.d.get().
                ExecutorService service = Executors.newFixedThreadPool(4,
                        new M6.a_2("Firebase Background", 10, policy));
                return new M6.f_2(service, ExecutorsRegistrar.d.get());
            }
            case 2:
                return Executors.newSingleThreadScheduledExecutor();
            default: {
                // Read only so that the class gets initialized.
                Random random = T7.q_2.j;
                return null;
            }
        }
    }
}
