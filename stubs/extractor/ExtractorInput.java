// Stand-in for media3's ExtractorInput (a readable input with a separate peek position), written from its callers.
package extractor;

public interface ExtractorInput {
    /** Reads up to length bytes from the read position; -1 at the end of the input. */
    int read(byte[] target, int offset, int length);
}
