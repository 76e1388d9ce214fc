// Stand-in for Play services' OnFailureListener (told a task failed), written from its callers.
package tasks;

public interface FailureListener {
    void handleLocationError(Exception exception);
}
