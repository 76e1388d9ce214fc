/*
 * Uses MessageTemplate in two roles. As a URL template, it is built from literal pieces,
 * identifier codes and format strings. As a LogSink, it forwards an HTTP result to a
 * seven-argument callback together with the app id and rows it was given.
 */
package app.wrappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.events.LogSink;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The DASH segment URL template and the upload's HTTP reply. */
public class MessageTemplateTest {
    @Test
    public void segmentUrlFillsRepresentationNumberBandwidthAndTime() {
        // "seg-$RepresentationID$-$Number%05d$-$Bandwidth$-$Time$.m4s"
        MessageTemplate template = new MessageTemplate(
                new ArrayList<>(Arrays.asList("seg-", "-", "-", "-", ".m4s")),
                new ArrayList<>(Arrays.asList(1, 2, 3, 4)),
                new ArrayList<>(Arrays.asList("%01d", "%05d", "%01d", "%01d")), 0);
        // The arguments are number, representation id, time and bandwidth, and each code picks its
        // value. Number 42 under %05d becomes 00042, and the %01d fields print plain digits,
        // giving video1, 800000 and 9000.
        assertEquals("seg-video1-00042-800000-9000.m4s", template.formatMessage(42, "video1", 9000, 800000));
    }

    @Test
    public void httpReplyGoesToTheUploadScheduler() {
        List<Object> got = new ArrayList<>();
        ArrayList rows = new ArrayList<>(Collections.singletonList(7L));
        // The callback records everything except the error argument, keeping only the body's
        // length.
        LogSink sink = new MessageTemplate((sent, status, error, body, appId, sentRows, headers) ->
                got.addAll(Arrays.asList(sent, status, body.length, appId, sentRows, headers)), "app-1", rows);
        Map<String, List<String>> headers = Collections.singletonMap("Content-Type", List.of("text/plain"));
        // Status 204 with a 3-byte body; the recorded list expects true first, then 204 and 3.
        sink.onResult("https://upload.test/", 204, null, new byte[3], headers);
        assertEquals(Arrays.asList(true, 204, 3, "app-1", rows, headers), got);
        // The very same rows list reaches the callback, not a copy.
        assertSame(rows, got.get(4));
    }
}
