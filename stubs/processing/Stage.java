// Stand-in for a processing stage (the output it hands on), written from its callers.
package processing;

public final class Stage {
    private Stage() {
    }

    public static final class Output {
    }
}
