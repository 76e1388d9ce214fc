/*
 * Message subtype that carries only its placement id.
 */
package app.inapp;

public final class EmptyMessage extends BaseMessage {

    public EmptyMessage(int placementId) {
        super(placementId);
    }

}
