// Stand-in for background work's spec helpers (a spec and its id), written from its callers.
package workutil;

import workids.GenerationalId;

public final class WorkSpecs {
    /** One unit of scheduled work. */
    public static final class Spec {
        public final String id;
        public final int generation;

        public Spec(String id, int generation) {
            this.id = id;
            this.generation = generation;
        }
    }

    public static GenerationalId idOf(Spec spec) {
        return new GenerationalId(spec.id, spec.generation);
    }
}
