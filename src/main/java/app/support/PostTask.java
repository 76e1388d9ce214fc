package app.support;

import app.crashlytics.MapFactory;

/** Runs a posted step; kind 10 tells the Flutter error listener the reason an error was thrown. */
public final class PostTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public PostTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        ((MapFactory) target).listener.accept((String) value);
    }
}
