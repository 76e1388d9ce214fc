// Stand-in for an unidentified library holder whose part h_2 can be cleared, written from its callers.
package D;

public final class S_2 {
    private S_2() {
    }

    public interface h_2 {
        void clear();
    }
}
