package app.plugin;

import java.util.ArrayList;
import java.util.Arrays;

import app.messaging.ReplyChannel;

/**
 * A plugin call's answer sent back over its reply channel: a success as the one-item list of its
 * value, a failure as [error class, message, details].
 */
public final class ReplyCallback {
    public final ReplyChannel reply;
    public final int kind;

    public ReplyCallback(ReplyChannel reply, int kind) {
        this.reply = reply;
        this.kind = kind;
    }

    public void success(Object value) {
        ArrayList<Object> wrapped = new ArrayList<>();
        wrapped.add(value);
        reply.reply(wrapped);
    }

    public void error(Throwable error) {
        reply.reply(new ArrayList<>(Arrays.asList(error.getClass().getSimpleName(), error.getMessage(), null)));
    }
}
