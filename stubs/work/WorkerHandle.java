// Stand-in for background work's running-worker handle (its spec), written from its callers.
package work;

import workutil.WorkSpecs;

public final class WorkerHandle {
    public final WorkSpecs.Spec spec;

    public WorkerHandle(WorkSpecs.Spec spec) {
        this.spec = spec;
    }
}
