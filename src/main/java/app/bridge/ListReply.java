package app.bridge;

import java.util.ArrayList;

import app.messaging.ReplyChannel;

/** A reply that is sent as a list: the value added to the list, or an error's [class, message, details]. */
public final class ListReply implements Messages.Result {
    public final ArrayList list;
    public final ReplyChannel reply;

    public ListReply(ArrayList list, ReplyChannel reply) {
        this.list = list;
        this.reply = reply;
    }

    @Override
    public void success(Object value) {
        list.add(value);
        reply.reply(list);
    }

    @Override
    public void error(Throwable error) {
        list.add(error.getClass().getSimpleName());
        list.add(error.getMessage());
        list.add(null);
        reply.reply(list);
    }
}
