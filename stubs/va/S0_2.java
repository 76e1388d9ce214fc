// Stand-in for an unidentified library holder that hands new items of its own to a sink, written from its callers.
package va;

public class S0_2 {
    public final Sink b;

    public S0_2(Sink sink) {
        this.b = sink;
    }

    public interface Sink {
        void a(Object item);
    }

    /** An item of this holder. */
    public class a_2 {
    }

    public static final class c_2 {
        public final S0_2 this$0;

        public c_2(S0_2 outer) {
            this.this$0 = outer;
        }
    }
}
