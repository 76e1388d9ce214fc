package app.inapp;

/** Something a finished step releases, such as the wait for a session-start reply. */
public interface Clearable {
    void clear();
}
