package app.bridge2;

import com.google.android.gms.internal.measurement.gb_2;

import com.google.common.util.concurrent.Futures;

/**
 * The use cases' config factory: the init chain's configure step, which hands on the set-up
 * repository.
 */
public class UseCaseConfigFactory extends gb_2 {
    public UseCaseConfigFactory() {
        super(null, input -> Futures.immediateFuture(input));
    }
}
