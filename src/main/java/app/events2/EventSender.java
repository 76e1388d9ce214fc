/*
 * Accepts an event with its request and a callback for the outcome.
 */
package app.events2;

import H4.j_2;
import H4.o_2;

public interface EventSender {
    void send(j_2 event, o_2 request, E4.j_2 callback);
}
