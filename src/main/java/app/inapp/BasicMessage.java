/*
 * Concrete message that only passes its placement id on to BaseMessage.
 */
package app.inapp;

public final class BasicMessage extends BaseMessage {

    public BasicMessage(int placementId) {
        super(placementId);
    }

}
