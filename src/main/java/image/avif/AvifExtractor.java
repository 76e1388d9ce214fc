/*
 * Recognizes AVIF images by peeking at the file header in sniff, and hands all parsing, seeking
 * and output setup to an ImageExtractor configured with the image/avif MIME type. Each header peek
 * reuses the 4-byte scratch buffer.
 */
package image.avif;

import extractor.DefaultExtractorInput;
import extractor.ExtractorInput;
import extractor.Extractor;
import extractor.ExtractorOutput;
import extractor.ImageExtractor;
import extractor.PositionHolder;

import java.io.IOException;

import parsing.ParsableByteArray;

public final class AvifExtractor implements Extractor {
    public final ImageExtractor avifDelegate;
    public final ParsableByteArray scratchBuffer;

    public AvifExtractor() {
        scratchBuffer = new ParsableByteArray(4);
        avifDelegate = new ImageExtractor(-1, "image/avif", -1);
    }

    @Override
    public final void seek(long position, long timeUs) {
        avifDelegate.seek(position, timeUs);
    }

    @Override
    public final void init(ExtractorOutput output) {
        avifDelegate.init(output);
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
        // Peeks past the 4-byte box size, so the next 4 bytes peeked are the box type.
        defaultInput.advancePeekPosition(4, false);
        scratchBuffer.setPosition(0);
        // The peeked bytes are read as one unsigned int and compared with the box type constant; a
        // mismatch returns false without looking further.
        defaultInput.peekFully(scratchBuffer.data, 0, 4, false);

        if (scratchBuffer.readUnsignedInt() == 0x66747970) { // "ftyp"
            scratchBuffer.setPosition(0);
            // Peeking continues after the box type, so this reads the following 4 bytes, the
            // brand, into the same buffer.
            defaultInput.peekFully(scratchBuffer.data, 0, 4, false);

            return scratchBuffer.readUnsignedInt() == 0x61766966; // "avif"
        }

        return false;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        return avifDelegate.read(input, seekPosition);
    }

    @Override
    public final void release() {

    }
}
