package app.model;

import java.time.Instant;

/**
 * The time a document or write was current on the server; versions order by that time.
 */
public final class Version implements Comparable<Version> {
    /** No version: before any the server gave. */
    public static final Version NONE = new Version(Instant.EPOCH);

    public final Instant timestamp;

    public Version(Instant timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int compareTo(Version other) {
        return timestamp.compareTo(other.timestamp);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Version && ((Version) other).timestamp.equals(timestamp);
    }

    @Override
    public int hashCode() {
        return timestamp.hashCode();
    }

    @Override
    public String toString() {
        return "Version(" + timestamp + ")";
    }
}
