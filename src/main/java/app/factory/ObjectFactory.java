package app.factory;

import app.inapp.ItemListAction;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/** Merged one-argument function; kind 13 reads the app cards of a back-end reply into an ItemListAction. */
public final class ObjectFactory implements Function1 {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        if (kind != 13) {
            throw new IllegalStateException("kind " + kind);
        }
        try {
            return new ItemListAction((JSONObject) input);
        } catch (org.json.JSONException e) {
            // As in the compiled lambda, the parse error leaves unchanged, for the reply's parser to report.
            throw ObjectFactory.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
