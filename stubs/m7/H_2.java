// Stand-in for Firestore's Query (a path and the target it listens to), written from its callers.
package m7;

public class H_2 {
    public final String path;
    private N_2 target;

    public H_2(String path) {
        this.path = path;
    }

    /** toTarget: made once, then the same target. */
    public synchronized N_2 c() {
        if (target == null) {
            target = new N_2();
        }
        return target;
    }
}
