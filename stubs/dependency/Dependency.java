// Stand-in for WorkManager's Dependency entity (work that waits on a prerequisite), written from its callers.
package dependency;

public final class Dependency {
    public final String workSpecId;
    public final String prerequisiteId;

    public Dependency(String workSpecId, String prerequisiteId) {
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }
}
