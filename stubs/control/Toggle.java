// Stand-in for an on/off switch, written from its callers.
package control;

public class Toggle {
    public volatile boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
