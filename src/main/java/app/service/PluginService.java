package app.service;

import app.plugin.ReplyCallback;

/** A plugin service that answers a request through its reply callback. */
public interface PluginService {
    void submit(ReplyCallback callback);
}
