package app.inapp;

import java.util.Map;

/**
 * Shared base of the SDK's message and action classes, which also hosts static SDK calls. So far
 * it holds only the call that app.wrappers.TaggedHolder makes.
 */
public class BaseMessage {

    /**
     * Hands a deferred map of custom parameters to the SDK. What the SDK does with it is not shown
     * by any caller in this tree (no code builds the TaggedHolder that calls it), so it is refused
     * until the SDK call it stands for is written.
     */
    public static void dispatch(Map params) {
        throw new UnsupportedOperationException("BaseMessage.dispatch is not written yet");
    }
}
