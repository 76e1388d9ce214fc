package app.webview;

/** Keeps the reply Dart gave to a callback (kind 1: a reply with no value of use). */
public final class ResultCallback {
    public final int kind;
    public volatile Object result;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    public void onResult(Object reply) {
        result = reply;
    }
}
