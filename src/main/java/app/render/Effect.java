package app.render;

/**
 * A render effect that holds resources until released.
 */
public class Effect {
    public volatile boolean released;

    public void release() {
        released = true;
    }
}
