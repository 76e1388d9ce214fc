// Stand-in for the link from a child job to its parent, written from its callers.
package jobs;

public interface ChildLink {
    JobHandle getParent();
}
