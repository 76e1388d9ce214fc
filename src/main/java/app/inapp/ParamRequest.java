package app.inapp;

import loaders.ValueLoader;

public abstract class ParamRequest extends BaseFilter {
    /**
     * Each condition owns a separate decimal-list ValueLoader (kind 6); its subclasses do not use it.
     */
    public final ValueLoader limiter = new ValueLoader(6);

    public ParamRequest(String url, Object payload) {
        super(1, payload, url);
    }

}
