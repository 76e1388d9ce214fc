package app.inapp;

/** What the cache listener reports to its listeners when a campaign's trigger fires. */
public final class StatusInfo {
}
