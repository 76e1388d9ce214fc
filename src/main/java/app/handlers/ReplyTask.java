package app.handlers;

import app.channel.Channel;

/**
 * Runnable whose body is chosen by kind. Kind 14 sends a reply over a channel.
 */
public final class ReplyTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ReplyTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind != 14) {
            throw new IllegalStateException("ReplyTask has no kind " + kind);
        }
        ((Channel.Sink.Reply) first).send(second);
    }
}
