/*
 * Builds minimal files whose first box has a chosen type and brand, then checks AvifExtractor.
 * sniff accepts only an ftyp box with brand avif and leaves the input at position 0. Reading to
 * end of input gives the output one sample, the whole file, with mime type image/avif.
 */
package image.avif;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import extractor.DefaultExtractorInput;
import extractor.Extractor;
import extractor.PositionHolder;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sniffing an AVIF file only peeks; the whole file is then read as one image sample. */
@RunWith(RobolectricTestRunner.class)
public class AvifExtractorTest {
    private static byte[] file(String type, String brand) {
        // The file is a 4-byte big-endian size of 0x18 (24), the box type, the brand, four zero
        // bytes and then pixel bytes. ISO-8859-1 keeps each char as one byte.
        return ("\0\0\0\u0018" + type + brand + "\0\0\0\0pixels").getBytes(StandardCharsets.ISO_8859_1);
    }

    @Test
    public void sniffAcceptsAnAvifFileWithoutConsumingItAndReadGivesTheWholeFile() throws Exception {
        byte[] avif = file("ftyp", "avif");
        DefaultExtractorInput input = new DefaultExtractorInput(avif);
        AvifExtractor extractor = new AvifExtractor();
        assertTrue(extractor.sniff(input));
        assertEquals(0, input.getPosition());

        String[] mime = new String[1];
        byte[][] sample = new byte[1][];
        extractor.init((type, data) -> {
            mime[0] = type;
            sample[0] = data;
        });
        // The loop has no body: each read call does the work, and the loop stops once read returns
        // RESULT_END_OF_INPUT.
        while (extractor.read(input, new PositionHolder()) != Extractor.RESULT_END_OF_INPUT) {
        }
        assertEquals("image/avif", mime[0]);
        assertArrayEquals(avif, sample[0]);
    }

    @Test
    public void sniffRejectsOtherBrandsAndOtherBoxes() {
        assertFalse(new AvifExtractor().sniff(new DefaultExtractorInput(file("ftyp", "heic"))));
        assertFalse(new AvifExtractor().sniff(new DefaultExtractorInput(file("moov", "avif"))));
    }
}
