// Stand-in for a Flutter EventChannel's sink (events streamed to Dart), written from its callers.
package channels;

public interface EventSink {
    interface Stream {
        interface Emitter {
            void emit(Object event);
        }
    }
}
