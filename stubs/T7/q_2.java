// Stand-in for Remote Config's fetch handler (its random source for backoff jitter), written from its callers.
package T7;

import java.util.Random;

public final class q_2 {
    public static final Random j = new Random();

    private q_2() {
    }
}
