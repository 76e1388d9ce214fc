// Stand-in for background work's id with its generation, written from its callers.
package workids;

public final class GenerationalId {
    public final String workId;
    public final int generation;

    public GenerationalId(String workId, int generation) {
        this.workId = workId;
        this.generation = generation;
    }
}
