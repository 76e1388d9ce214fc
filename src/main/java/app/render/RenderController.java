package app.render;

/**
 * Redraws the rendered view when updated.
 */
public class RenderController {
    public int updates;

    public void update() {
        updates++;
    }
}
