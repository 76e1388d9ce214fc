package app.events;

/** Where a consent setting came from; code() is its one-character form in the consent string. */
public enum ConsentSource {
    UNSET('-'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    TCF('7');

    private final char code;

    ConsentSource(char code) {
        this.code = code;
    }

    public char code() {
        return code;
    }
}
