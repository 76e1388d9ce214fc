// Stand-in for the Facebook SDK's error report (what went wrong), written from its callers.
package reporting;

public final class Reason {
    public final String description;

    public Reason(String description) {
        this.description = description;
    }
}
