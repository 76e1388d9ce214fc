// Stand-in for Flutter's EventChannel (its stream handler and event sink), written from its callers.
package W9;

public final class d_2 {
    private d_2() {
    }

    /** StreamHandler: a Dart listener subscribed (onListen) or cancelled (onCancel). */
    public interface c_2 {
        void i(Object arguments, b_2.a_2 events);

        void j(Object arguments);
    }

    /** The channel's incoming-request handler. */
    public static final class b_2 {
        private b_2() {
        }

        /** The event sink handed to the stream handler: its events go to the Dart side's listener. */
        public static final class a_2 implements app.channel.Channel.Sink.Reply {
            private final java.util.function.Consumer<Object> listener;

            public a_2(java.util.function.Consumer<Object> listener) {
                this.listener = listener;
            }

            /** success: one event for the listener. */
            @Override
            public void send(Object event) {
                listener.accept(event);
            }

            /** success, under its shrunk name. */
            public void a(Object event) {
                listener.accept(event);
            }
        }
    }
}
