package app.webview;

/** Passes Dart's reply on a channel to a result callback. */
public final class ReplyHandler implements channel.MessageChannel.Reply {
    public final ResultCallback callback;
    public final int kind;

    public ReplyHandler(ResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void reply(Object reply) {
        callback.onResult(reply);
    }
}
