package app.tasks;

/** The producer side of a task, handed to the remote-call callbacks that complete it. */
public class TaskSource {
}
