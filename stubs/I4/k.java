// Stand-in for the transport runtime's TransportBackend (it decorates events before they are stored), written from its callers.
package I4;

import H4.h_2;

public interface k {
    h_2 b(h_2 event);
}
