package app.dispatch3;

/**
 * Fires its target after a delay.
 */
public final class Delayer {
    /** What is fired. */
    public interface Target {
        void fire();
    }

    public final Target target;

    public Delayer(Target target) {
        this.target = target;
    }
}
