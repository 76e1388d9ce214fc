package app.queue;

/** Owns a work queue. */
public class QueueOwner {
}
