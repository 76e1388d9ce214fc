package app.render;

/**
 * A render layer; applying it draws it again when invalidated.
 */
public class Layer {
    public volatile boolean invalidated;
    public int applied;

    public void apply() {
        if (invalidated) {
            invalidated = false;
            applied++;
        }
    }
}
