// Stand-in for Firebase Performance's TransportManager (the metrics it logs), written from its callers.
package Q7;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class d_2 {
    /** A logged metric with the app state it was logged in. */
    public static final class Logged {
        public final R7.i_2 metric;
        public final R7.d_2 state;

        Logged(R7.i_2 metric, R7.d_2 state) {
            this.metric = metric;
            this.state = state;
        }
    }

    /** The app's one transport manager. */
    public static final d_2 s = new d_2();

    public final List<Logged> logged = new CopyOnWriteArrayList<>();

    /** log: the built metric is logged with the app's process state. */
    public void d(R7.i_2.b_2 builder, R7.d_2 state) {
        logged.add(new Logged(builder.build(), state));
    }
}
