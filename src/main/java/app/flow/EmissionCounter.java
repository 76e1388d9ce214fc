/*
 * Folds over the elements of a context, comparing each one with the element stored under the same
 * key in the holder's savedContext and counting the matches in the Integer accumulator. The job
 * element is checked by climbing from the emitting job through ScopedJob parents until the saved
 * job or a non-scoped job is reached. If that climb does not end on the saved job, an
 * IllegalStateException is thrown.
 */
package app.flow;

import contexts.ExecutionContext;

import jobs.ChildLink;
import jobs.JobBase;
import jobs.JobHandle;

import scopes.ScopedJob;

import kotlin.jvm.functions.Function2;

public final class EmissionCounter implements Function2 {
    public final ContextHolder context;

    public EmissionCounter(ContextHolder contextHolder) {
        this.context = contextHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object accumulated, Object element) {
        int count = ((Integer) accumulated).intValue();
        ExecutionContext.Element current = (ExecutionContext.Element) element;

        ExecutionContext.Key key = current.getKey();

        // A key with no saved element gives null, so a non-job element matches only by being the
        // same instance.
        ExecutionContext.Element preserved = this.context.savedContext.get(key);
        if (key == JobHandle.Key.INSTANCE) {
            JobHandle preservedJob = (JobHandle) preserved;
            JobHandle currentJob = (JobHandle) current;
            // Walk up from the emitting job through scoped jobs until the preserved job or a non-scoped job is reached.
            while (true) {
                if (currentJob == null) {
                    break;
                }
                if (currentJob == preservedJob || !(currentJob instanceof ScopedJob)) {
                    break;
                }
                // The parent link is read through JobBase.parentHandle; a null link ends the walk
                // with a null job.
                ChildLink link = (ChildLink) JobBase.parentHandle.get((ScopedJob) currentJob);
                if (link != null) {
                    currentJob = link.getParent();
                } else {
                    currentJob = null;
                }
            }
            if (currentJob == preservedJob) {
                // Two null jobs also count as a match, but they add nothing; for example, a count
                // of 2 with the same non-null job gives 3.
                return preservedJob != null ? count + 1 : count;
            }
            throw new IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + currentJob + ", expected child of " + preservedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
        }
        if (current != preserved) {
            // A differing non-job element yields Integer.MIN_VALUE in place of a count.
            return Integer.MIN_VALUE;
        }
        return count + 1;
    }
}
