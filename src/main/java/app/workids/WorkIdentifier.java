package app.workids;

/** Names one generation of a work spec. */
public final class WorkIdentifier {
    public final String specId;
    public final int generation;

    public WorkIdentifier(String specId, int generation) {
        this.specId = specId;
        this.generation = generation;
    }
}
