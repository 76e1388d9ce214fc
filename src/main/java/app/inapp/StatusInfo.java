package app.inapp;

/** What the trigger cache reports to its listeners when a campaign's trigger fires: the campaign's key. */
public final class StatusInfo {
    public final String key;

    public StatusInfo(String key) {
        this.key = key;
    }
}
