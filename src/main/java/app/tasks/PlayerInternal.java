package app.tasks;

import android.os.Handler;

/**
 * The player's internal playback loop. A message sent to a component on another thread is handed
 * to DispatchTask together with it.
 */
public final class PlayerInternal {
    /** Set when a renderer lets the loop sleep. */
    public boolean prepared;
    /** Whether a renderer may wake the loop. */
    public boolean wakeupEnabled;
    public final MessageHandler handler;

    public PlayerInternal(Handler handler) {
        this.handler = new MessageHandler(handler);
    }

    /** The loop's handler: messages are handled on its thread. */
    public static final class MessageHandler {
        public final Handler handler;

        MessageHandler(Handler handler) {
            this.handler = handler;
        }

        public boolean sendEmpty(int what) {
            return handler.sendEmptyMessage(what);
        }
    }
}
