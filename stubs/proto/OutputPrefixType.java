// Stand-in for Tink's OutputPrefixType proto enum, written from its callers.
package proto;

public enum OutputPrefixType {
    UNKNOWN_PREFIX(0),
    TINK(1),
    LEGACY(2),
    RAW(3),
    CRUNCHY(4);

    final int number;

    OutputPrefixType(int number) {
        this.number = number;
    }

    static OutputPrefixType forNumber(int number) {
        for (OutputPrefixType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return UNKNOWN_PREFIX;
    }
}
