/*
 * Value types with one-byte tags, converted to and from a single-byte array.
 */
package app.inapp;

import java.util.Arrays;

public enum ValueType {
    STRING((byte) 1),
    INT((byte) 2),
    LONG((byte) 3),
    FLOAT((byte) 4),
    BOOLEAN((byte) 5);

    private byte code;

    ValueType(byte code) {
        this.code = code;
    }

    public static ValueType fromBytes(byte[] bytes) {
        ValueType response = null;

        // An empty array gives null. Unknown tags also give null, as do arrays longer than one
        // byte, because Arrays.equals also compares length.
        if (bytes.length == 0) return response;

        for (ValueType type : values()) {
            if (Arrays.equals(new byte[]{type.code}, bytes)) {
                response = type;
                break;
            }
        }

        return response;
    }

    public byte[] toBytes() {
        return new byte[]{code};
    }
}
