// Stand-in for the transport runtime's TransportBackend (it decorates events before they are stored), written from its callers.
package I4;

import H4.o_2;

public interface k {
    o_2 b(o_2 event);
}
