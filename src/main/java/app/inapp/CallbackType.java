package app.inapp;

/**
 * What an in-app tells the app's callback about. The ordinal goes out as the "type" of each
 * callback payload, so the order is part of what the app receives.
 */
public enum CallbackType {
    INAPP_SEEN,
    INAPP_BUTTON_CLICK,
    TEMP_STORE_PURCHASE,
    TEMP_STORE_ADDED_TO_CART,
    TEMP_STORE_CUSTOM_ACTION
}
