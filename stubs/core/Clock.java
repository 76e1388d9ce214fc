// Stand-in for Firebase Performance's Clock (hands out timers), written from its callers.
package core;

import com.google.firebase.perf.util.l_2;

public final class Clock {
    public l_2 getTime() {
        return new l_2();
    }
}
