// Stand-in for the base job class (a job with an atomically held link to its parent), written from its callers.
package jobs;

import contexts.ExecutionContext;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class JobBase implements JobHandle {
    /** Reads and writes a job's ChildLink to its parent (null for a job without a parent). */
    public static final AtomicReferenceFieldUpdater<JobBase, Object> parentHandle =
            AtomicReferenceFieldUpdater.newUpdater(JobBase.class, Object.class, "parentLink");

    private volatile Object parentLink;

    @Override
    public ExecutionContext.Key getKey() {
        return JobHandle.Key.INSTANCE;
    }
}
