package app.activity;

/**
 * An action kept until it can run.
 */
public abstract class PendingAction {
    public boolean executed;

    protected abstract void run();

    public static void execute(PendingAction action) {
        if (!action.executed) {
            action.executed = true;
            action.run();
        }
    }
}
