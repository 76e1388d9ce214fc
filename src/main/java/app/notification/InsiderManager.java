package app.notification;

/** Push state the notification code records. */
public class InsiderManager {
    /** Name of the last notification channel created from a push. */
    public String getLastChannelName;
}
