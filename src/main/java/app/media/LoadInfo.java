package app.media;

/** What one media load was: its task id and the URI it read. */
public final class LoadInfo {
    public final long taskId;
    public final String uri;

    public LoadInfo(long taskId, String uri) {
        this.taskId = taskId;
        this.uri = uri;
    }
}
