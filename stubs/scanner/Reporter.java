// Stand-in for the barcode-scanner plugin's event reporter (the sink events go to), written from its callers.
package scanner;

import channels.EventSink;

public class Reporter {
    public EventSink.Stream.Emitter sink;
}
