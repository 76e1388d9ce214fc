package app.stream;

/** Marks an object that listens to a stream source. */
public interface StreamListener {
}
