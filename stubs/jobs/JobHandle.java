// Stand-in for a coroutine Job as a context element, written from its callers.
package jobs;

import contexts.ExecutionContext;

public interface JobHandle extends ExecutionContext.Element {
    /** The key every job is stored under in a context. */
    final class Key implements ExecutionContext.Key {
        public static final Key INSTANCE = new Key();

        private Key() {
        }
    }
}
