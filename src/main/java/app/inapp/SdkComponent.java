/*
 * Named SDK components, each with the label that getLabel returns.
 */
package app.inapp;

public enum SdkComponent {

    INSIDER("Insider"),
    INSIDER_CACHE("InsiderCache"),
    INSIDER_QUEUE("InsiderQueue");

    private final String label;

    SdkComponent(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
