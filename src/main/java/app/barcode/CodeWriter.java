package app.barcode;

import java.util.EnumMap;

import app.bits.BitGrid;

/** Renders contents as a barcode of the given format. */
public interface CodeWriter {
    BitGrid encode(String contents, CodeFormat format, EnumMap hints);
}
