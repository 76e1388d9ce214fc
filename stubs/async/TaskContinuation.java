// Stand-in for Play services' Continuation (a finished task into the next value or task), written from its callers.
package async;

public interface TaskContinuation {
    Object then(TaskResult task) throws Exception;
}
