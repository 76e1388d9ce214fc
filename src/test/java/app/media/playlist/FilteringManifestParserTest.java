/*
 * Wraps a small parser in FilteringManifestParser, where the parser turns the loaded text into a
 * Playlist of its lines, and checks what parser.a returns. With stream keys, the playlist is cut
 * down to the keyed lines in key order. With null or an empty list, the whole playlist comes back.
 */
package app.media.playlist;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import u1.y_2;
import z1.h_2;

/** The parser hands back the upstream playlist, filtered to the stream keys when there are any. */
@RunWith(RobolectricTestRunner.class)
public class FilteringManifestParserTest {
    /** A playlist whose streams are the lines of the loaded text. */
    static final class Playlist implements StreamKeyFilterable<Playlist> {
        final List<String> streams;

        Playlist(List<String> streams) {
            this.streams = streams;
        }

        /**
         * Builds the kept list from each key's streamIndex in key order, so keys can reorder or
         * repeat streams.
         */
        @Override
        public Playlist filter(List<y_2> keys) {
            List<String> kept = new ArrayList<>();
            for (y_2 key : keys) {
                kept.add(streams.get(key.streamIndex));
            }
            return new Playlist(kept);
        }
    }

    private static Playlist parse(List<y_2> keys) throws Exception {
        FilteringManifestParser<Playlist> parser = new FilteringManifestParser<>(
                (uri, in) -> new Playlist(Arrays.asList(new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n"))), keys);
        return parser.a(Uri.parse("https://localhost/list.m3u8"),
                new h_2(new ByteArrayInputStream("low\nmid\nhigh".getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void keysFilterTheParsedPlaylist() throws Exception {
        // Keys with stream index 2 and then 0 select high and then low, so the result follows key
        // order, not playlist order.
        assertEquals(Arrays.asList("high", "low"), parse(Arrays.asList(new y_2(0, 0, 2), new y_2(0, 0, 0))).streams);
    }

    @Test
    public void noKeysOrAnEmptyListKeepTheWholePlaylist() throws Exception {
        assertEquals(3, parse(null).streams.size());
        assertEquals(3, parse(Collections.emptyList()).streams.size());
    }
}
