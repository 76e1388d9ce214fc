// Stand-in for the Facebook SDK's GraphRequest (the Graph API can't be had: a request sent is kept), written from its callers.
package com.facebook;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cloudbridge.SettingsCallback;
import net.RequestMethod;

public final class h_2 {
    public static final List<h_2> sent = new CopyOnWriteArrayList<>();

    public final Object accessToken;
    public final String path;
    public final Bundle parameters;
    public final RequestMethod method;
    public final SettingsCallback callback;
    public final int flags;

    public h_2(Object accessToken, String path, Bundle parameters, RequestMethod method, SettingsCallback callback, int flags) {
        this.accessToken = accessToken;
        this.path = path;
        this.parameters = parameters;
        this.method = method;
        this.callback = callback;
        this.flags = flags;
    }

    /** A request's callback, told its response. */
    public interface b_2 {
        void b(l_2 response);
    }

    /** executeAsync. */
    public void d() {
        sent.add(this);
    }

    /** A command on a request (runs once). */
    public static class f_2 {
        public final Runnable action;

        public f_2(Runnable action) {
            this.action = action;
        }

        public void a() {
            action.run();
        }
    }
}
