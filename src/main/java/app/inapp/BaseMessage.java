package app.inapp;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared base of the SDK's message and action classes, which also hosts static SDK calls.
 */
public class BaseMessage {
    public final int kind;

    public BaseMessage(int kind) {
        this.kind = kind;
    }

    /** Hands a map of parameters to the SDK's listeners for test and deep-link parameters. */
    public static void dispatch(Map params) {
        com.useinsider.insider.g_2.f().h().notifyTestData(new HashMap(params));
    }
}
