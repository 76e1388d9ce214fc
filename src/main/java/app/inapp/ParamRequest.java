package app.inapp;

import app.limits.RateLimiter;

public abstract class ParamRequest extends BaseRequest {
    /**
     * Each request owns a separate RateLimiter built with 6.
     */
    public final RateLimiter limiter = new RateLimiter(6);

    public ParamRequest(String url, Object payload) {
        super(1, payload, url);
    }

}
