package app.linear;

import java.util.EnumMap;

import app.barcode.CodeFormat;
import app.bits.BitGrid;

/** Writes EAN-13 barcodes as one row of modules with margin quiet modules on each side. */
public final class LinearCodeWriter {
    // Left-hand odd-parity (L) patterns; R is their complement and G the reverse of R.
    private static final String[] L = {"0001101", "0011001", "0010011", "0111101", "0100011",
            "0110001", "0101111", "0111011", "0110111", "0001011"};
    // Which of digits 2..7 use G, by first digit (bit 5 is digit 2).
    private static final int[] PARITY = {0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A};

    private final int margin;

    public LinearCodeWriter(int margin) {
        this.margin = margin;
    }

    /** Contents are 12 digits (the check digit is added) or 13 digits with a valid check digit. */
    public BitGrid encode(String contents, CodeFormat format, EnumMap hints) {
        if (format != CodeFormat.EAN_13) {
            throw new IllegalArgumentException("Can only encode EAN_13, but got " + format);
        }
        if (!contents.matches("\\d{12,13}")) {
            throw new IllegalArgumentException("Requested contents should be 12 or 13 digits long");
        }
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            sum += (contents.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
        }
        char check = (char) ('0' + (10 - sum % 10) % 10);
        if (contents.length() == 12) {
            contents += check;
        } else if (contents.charAt(12) != check) {
            throw new IllegalArgumentException("Contents do not pass checksum");
        }
        StringBuilder modules = new StringBuilder("101");
        int parity = PARITY[contents.charAt(0) - '0'];
        for (int i = 1; i <= 6; i++) {
            String l = L[contents.charAt(i) - '0'];
            boolean g = (parity >> (6 - i) & 1) == 1;
            modules.append(g ? new StringBuilder(complement(l)).reverse() : l);
        }
        modules.append("01010");
        for (int i = 7; i <= 12; i++) {
            modules.append(complement(L[contents.charAt(i) - '0']));
        }
        modules.append("101");
        BitGrid grid = new BitGrid(modules.length() + 2 * margin, 1);
        for (int x = 0; x < modules.length(); x++) {
            grid.cells[0][margin + x] = modules.charAt(x) == '1';
        }
        return grid;
    }

    private static String complement(String pattern) {
        return pattern.replace('0', '2').replace('1', '0').replace('2', '1');
    }
}
