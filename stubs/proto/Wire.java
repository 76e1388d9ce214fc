// Stand-in for protobuf-lite's wire format (varint and length-delimited fields), written from its callers.
package proto;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

final class Wire {
    private Wire() {
    }

    static void writeVarint(ByteArrayOutputStream out, int field, long value) {
        if (value == 0) {
            return;
        }
        varint(out, (long) field << 3);
        varint(out, value);
    }

    static void writeBytes(ByteArrayOutputStream out, int field, byte[] value) {
        if (value == null || value.length == 0) {
            return;
        }
        varint(out, ((long) field << 3) | 2);
        varint(out, value.length);
        out.write(value, 0, value.length);
    }

    private static void varint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    static h_2 bytes(ByteArrayOutputStream out) {
        byte[] bytes = out.toByteArray();
        return h_2.f(bytes, 0, bytes.length);
    }

    /** The fields of a message: a Long per varint field, a byte[] per length-delimited one. */
    static Map<Integer, Object> read(byte[] in) throws z_2 {
        Map<Integer, Object> fields = new HashMap<>();
        int[] pos = {0};
        while (pos[0] < in.length) {
            long key = readVarint(in, pos);
            int field = (int) (key >>> 3);
            switch ((int) (key & 7)) {
                case 0:
                    fields.put(field, readVarint(in, pos));
                    break;
                case 2:
                    int length = (int) readVarint(in, pos);
                    if (length < 0 || pos[0] + length > in.length) {
                        throw new z_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
                    }
                    byte[] value = new byte[length];
                    System.arraycopy(in, pos[0], value, 0, length);
                    pos[0] += length;
                    fields.put(field, value);
                    break;
                // Only varint and length-delimited fields are read here. Fixed 64-bit and 32-bit
                // fields (wire types 1 and 5) throw as invalid tags, though protobuf reads them. A
                // field number of 0 passes here, though protobuf rejects it as an invalid tag.
                default:
                    throw new z_2("Protocol message contained an invalid tag.");
            }
        }
        return fields;
    }

    private static long readVarint(byte[] in, int[] pos) throws z_2 {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= in.length) {
                throw new z_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            int b = in[pos[0]++];
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new z_2("CodedInputStream encountered a malformed varint.");
    }

    static int intField(Map<Integer, Object> fields, int field) {
        Object value = fields.get(field);
        return value instanceof Long ? (int) (long) (Long) value : 0;
    }

    static byte[] bytesField(Map<Integer, Object> fields, int field) {
        Object value = fields.get(field);
        return value instanceof byte[] ? (byte[]) value : new byte[0];
    }
}
