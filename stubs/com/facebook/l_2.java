// Stand-in for the Facebook SDK's GraphResponse (a request's JSON answer or its error), written from its callers.
package com.facebook;

import org.json.JSONObject;

public final class l_2 {
    public final h_2 request;
    public final JSONObject json;
    public final Object error;

    public l_2(h_2 request, JSONObject json, Object error) {
        this.request = request;
        this.json = json;
        this.error = error;
    }
}
