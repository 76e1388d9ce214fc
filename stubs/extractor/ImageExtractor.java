// Stand-in for media3's single-sample image extractor (the whole input is one image sample), written from its callers.
package extractor;

import java.io.ByteArrayOutputStream;

public final class ImageExtractor {
    public final String mimeType;
    private ExtractorOutput output;
    private final ByteArrayOutputStream sample = new ByteArrayOutputStream();

    public ImageExtractor(int fileSignature, String mimeType, int fileSignatureLength) {
        this.mimeType = mimeType;
    }

    public void init(ExtractorOutput output) {
        this.output = output;
    }

    /** Reads a chunk of the image; at the end of the input the whole image goes out as one sample. */
    public int read(ExtractorInput input, PositionHolder seekPosition) {
        byte[] chunk = new byte[4096];
        int count = input.read(chunk, 0, chunk.length);
        if (count == -1) {
            output.sample(mimeType, sample.toByteArray());
            sample.reset();
            return Extractor.RESULT_END_OF_INPUT;
        }
        sample.write(chunk, 0, count);
        return Extractor.RESULT_CONTINUE;
    }

    /** A seek starts the image over. */
    public void seek(long position, long timeUs) {
        sample.reset();
    }
}
