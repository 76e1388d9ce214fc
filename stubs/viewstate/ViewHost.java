// Stand-in for a view host's state (marked dirty when its view must be laid out again), written from its callers.
package viewstate;

public final class ViewHost {
    public volatile boolean dirty;
}
