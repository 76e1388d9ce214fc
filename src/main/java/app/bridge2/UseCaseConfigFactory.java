package app.bridge2;

import com.google.android.gms.internal.measurement.gb_2;

import com.google.common.util.concurrent.Futures;

/**
 * Makes the use cases' default configs once the cameras are set up; as an init step it gives the
 * set-up repository.
 */
public class UseCaseConfigFactory extends gb_2 {
    public UseCaseConfigFactory() {
        super(null, input -> Futures.immediateFuture(input));
    }
}
