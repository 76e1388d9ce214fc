// Stand-in for media3's DefaultExtractorInput (reads and peeks over a source's bytes), written from its callers.
package extractor;

public final class DefaultExtractorInput implements ExtractorInput {
    private final byte[] source;
    private int position;
    private int peekPosition;

    public DefaultExtractorInput(byte[] source) {
        this.source = source;
    }

    /** Moves the peek position on by length bytes; false when the input ends first. */
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        if (peekPosition + length > source.length) {
            return false;
        }
        peekPosition += length;
        return true;
    }

    /** Copies length bytes from the peek position and moves the peek position on; the read position stays. */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (peekPosition + length > source.length) {
            return false;
        }
        System.arraycopy(source, peekPosition, target, offset, length);
        peekPosition += length;
        return true;
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        if (position == source.length) {
            return -1;
        }
        int count = Math.min(length, source.length - position);
        System.arraycopy(source, position, target, offset, count);
        position += count;
        peekPosition = position;
        return count;
    }

    public long getPosition() {
        return position;
    }
}
