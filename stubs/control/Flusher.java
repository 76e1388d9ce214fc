// Stand-in for a buffer that a flush hands on to its sink, written from its callers.
package control;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class Flusher {
    /** The items waiting for the next flush. */
    public final List<Object> buffer = new ArrayList<>();
    private final Consumer<List<Object>> sink;

    public Flusher(Consumer<List<Object>> sink) {
        this.sink = sink;
    }

    /** Hands the buffered items to the sink and empties the buffer. */
    public synchronized void flush() {
        if (!buffer.isEmpty()) {
            sink.accept(new ArrayList<>(buffer));
            buffer.clear();
        }
    }
}
