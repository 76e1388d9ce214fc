// Stand-in for the transport runtime's EventStore (stored events per context), written from its callers.
package O4;

import H4.h_2;
import H4.j_2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class d_2 {
    public final Map<j_2, List<h_2>> events = new ConcurrentHashMap<>();

    public void persist(j_2 context, h_2 event) {
        events.computeIfAbsent(context, key -> new CopyOnWriteArrayList<>()).add(event);
    }
}
