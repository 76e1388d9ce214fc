// Stand-in for Play services' OnCompleteListener (told when a task finishes), written from its callers.
package tasks;

import gmstasks.Task;

public interface CompletionListener {
    void unregister(Task task);
}
