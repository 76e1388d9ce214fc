/*
 * Names stored entries; each constant maps to a fixed lower-case string key.
 */
package app.inapp;

public enum StorageKey {
    INSIDER_ATTRIBUTES("insider_attributes"),
    INSIDER_ID("insider_id"),
    PARTNER_NAME("partner_name"),
    UDID("udid"),
    STORED_LATEST_SESSION_DATA("stored_latest_session_data"),
    STORED_LATEST_CLICKED_PUSH_INTENT("stored_latest_clicked_push_intent"),
    DEBUG_MODE("debug_mode"),
    MOBILE_INSTALL_DATE("mobile_install_date");

    private final String value;

    StorageKey(String value) {
        this.value = value;
    }

    /**
     * This string, not name(), is the key text, since the two differ in case.
     */
    public String getValue() {
        return value;
    }
}
