// Stand-in for a Flutter stream handler's holder of the event sink it streams to, written from its callers.
package background;

import channels.EventStream;

public final class Holder {
    public EventStream.Sink sink;
}
