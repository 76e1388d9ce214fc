package app.inapp;

/**
 * The push service a token comes from; getValue is the name the SDK logs and sends for it.
 */
public enum PushProvider {
    GOOGLE("GOOGLE");

    private final String value;

    PushProvider(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
