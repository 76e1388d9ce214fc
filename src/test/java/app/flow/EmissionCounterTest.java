/*
 * Drives EmissionCounter the way a flow checks an emission's context. A counter built from the
 * collector's context is folded over each element of the emission's context, and the tests read
 * the final count. A map-backed context with one fixed dispatcher key lets the tests combine jobs
 * and dispatchers freely. Scoped children are linked to a parent by setting the job's parent
 * handle.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import contexts.ExecutionContext;
import jobs.ChildLink;
import jobs.JobBase;
import jobs.JobHandle;
import scopes.ScopedJob;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmissionCounterTest {
    /**
     * Every Dispatcher instance shares this one key, so two instances occupy the same slot and
     * differ only by identity.
     */
    private static final ExecutionContext.Key DISPATCHER = new ExecutionContext.Key() { };

    private static final class Dispatcher implements ExecutionContext.Element {
        @Override
        public ExecutionContext.Key getKey() {
            return DISPATCHER;
        }
    }

    private static final class Context implements ExecutionContext {
        /**
         * Elements are keyed by their key, so a later element with the same key replaces an
         * earlier one in the constructor.
         */
        final Map<ExecutionContext.Key, ExecutionContext.Element> elements = new HashMap<>();

        Context(ExecutionContext.Element... list) {
            for (ExecutionContext.Element e : list) {
                elements.put(e.getKey(), e);
            }
        }

        @Override
        public ExecutionContext.Element get(ExecutionContext.Key key) {
            return elements.get(key);
        }
    }

    /** The fold the flow runs over an emission's context, with EmissionCounter as its step. */
    private static int count(ContextHolder collector, Context emission) {
        EmissionCounter counter = new EmissionCounter(collector);
        // The fold starts at zero, and each invoke returns the running count that feeds the next
        // step.
        Object n = 0;
        for (ExecutionContext.Element e : emission.elements.values()) {
            n = counter.invoke(n, e);
        }
        return (Integer) n;
    }

    private static ScopedJob childOf(JobHandle parent) {
        ScopedJob child = new ScopedJob();
        // The parent link is a lambda that returns the given handle, so nesting childOf builds
        // chains of any length.
        JobBase.parentHandle.set(child, (ChildLink) () -> parent);
        return child;
    }

    @Test
    public void emissionsFromTheCollectingCoroutineCountEveryElement() {
        JobBase job = new JobBase();
        Dispatcher dispatcher = new Dispatcher();
        ContextHolder collector = new ContextHolder(new Context(job, dispatcher));

        // Both elements match the collector's own elements, giving a count of 2.
        assertEquals(2, count(collector, new Context(job, dispatcher)));
        // A scoped coroutine (e.g. withContext) below the collector's job still counts as it.
        assertEquals(2, count(collector, new Context(childOf(childOf(job)), dispatcher)));
        // Another dispatcher makes the count negative, so the contexts do not match.
        assertTrue(count(collector, new Context(job, new Dispatcher())) < 0);
    }

    @Test
    public void emissionFromAnotherCoroutineBreaksTheFlowInvariant() {
        ContextHolder collector = new ContextHolder(new Context(new JobBase()));
        // A job whose parent is an unrelated JobBase is not below the collector's job, so the
        // counter throws instead of returning a count.
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> count(collector, new Context(childOf(new JobBase()))));
        assertTrue(e.getMessage().startsWith("Flow invariant is violated"));
    }
}
