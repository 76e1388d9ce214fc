// Stand-in for WorkManager's DependencyDao (reads and writes of the dependency table), written from its callers.
package dependency;

import java.util.List;

public interface DependencyAccess {
    List getDependentIds(String prerequisiteId);

    boolean hasDependents(String prerequisiteId);

    void insertInTransaction(Dependency dependency);

    boolean hasNoUnfinishedPrerequisites(String workSpecId);
}
