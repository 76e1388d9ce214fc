/*
 * Maps the type names used in attribute data to constants; the date constant's name is "datetime",
 * not "date".
 */
package app.inapp;

public enum DataType {

    STRING("string"),
    NUMBER("number"),
    BOOLEAN("boolean"),
    DATE("datetime"),
    STRINGS("strings"),
    NUMBERS("numbers"),
    UNDEFINED("undefined");

    private final String typeName;

    DataType(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Matching ignores case, so "Number" gives NUMBER, while unknown text or null gives UNDEFINED.
     */
    public static DataType fromString(String value) {
        for (DataType type : DataType.values()) {
            if (type.typeName.equalsIgnoreCase(value)) {
                return type;
            }
        }

        return UNDEFINED;
    }

    public final String getTypeName() {
        return this.typeName;
    }
}
