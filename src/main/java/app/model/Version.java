package app.model;

import java.time.Instant;

/**
 * The time a document or write was current on the server; versions order by that time.
 */
public final class Version implements Comparable<Version> {
    public final Instant timestamp;

    public Version(Instant timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int compareTo(Version other) {
        return timestamp.compareTo(other.timestamp);
    }
}
