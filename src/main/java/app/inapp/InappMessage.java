/*
 * Abstract BaseMessage whose subclasses supply a type string and a trackView step; the int goes
 * straight to BaseMessage.
 */
package app.inapp;

public abstract class InappMessage extends BaseMessage {
    public abstract String getType();

    public abstract void trackView();

    public InappMessage(int i) {
        super(i);
    }
}
