// Stand-in for an animation runner (finishes once and then runs its end actions), written from its callers.
package animation;

import java.util.ArrayList;
import java.util.List;

public class AnimationRunner {
    public boolean finished;
    public final List<EndAction> endActions = new ArrayList<>();

    public void finish() {
        finished = true;
        for (EndAction action : endActions) {
            action.run();
        }
    }

    /** A handle that finishes its runner. */
    public static final class Handle {
        public final AnimationRunner runner;

        public Handle(AnimationRunner runner) {
            this.runner = runner;
        }

        public void finish() {
            runner.finish();
        }
    }

    /** An action run when an animation ends. */
    public static final class EndAction {
        public final Runnable action;

        public EndAction(Runnable action) {
            this.action = action;
        }

        public void run() {
            action.run();
        }
    }
}
