package app.barcode;

/** Barcode symbologies. */
public enum CodeFormat {
    EAN_13,
    UPC_A
}
