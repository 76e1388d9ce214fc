/*
 * Checks two steps of the client's request path against the test back end: the RequestBuilder
 * output for a mark-as-read call, and how a rejected reply is turned into a typed error.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.TestBackEnd;
import app.core.Scheduler;
import inapp.ResponseInfo;
import java.util.Collections;
import org.junit.Test;

/** The app-cards client's requests: built for the app's back end, and how a failed reply is reported. */
public class AppCardsRequestTest extends TestBackEnd {
    @Test
    public void aMarkAsReadRequestGoesToTheBackEndWithThePartnersHeaders() {
        RequestBuilder builder = new RequestBuilder("demoshop");
        builder.relativePath = "/api/v1/psinoza/read";
        builder.setTimezone("Europe/Istanbul");
        builder.method = "PATCH";
        HttpRequest request = builder.build();

        assertEquals(server.baseUrl() + "/api/v1/psinoza/read", request.url.toString());
        // A PATCH is sent as a POST, with the real verb carried in the override header.
        assertEquals("POST", request.method);
        assertEquals("PATCH", request.headers.get("X-HTTP-Method-Override"));
        assertEquals("demoshop", request.headers.get("X-Partner"));
        assertEquals("demoshop", request.headers.get("X-Requested-With"));
        assertEquals("Android", request.headers.get("X-Platform"));
        assertEquals("Europe/Istanbul", request.headers.get("X-Timezone"));
    }

    @Test
    public void aReplyOf404IsAServerErrorForTheCaller() {
        try {
            // Parsing a 404 reply must throw, so reaching the next line fails the test.
            new Scheduler(11).parse(new ResponseInfo(404, Collections.emptyMap()), "{\"error\":\"not found\"}");
            throw new AssertionError("a 404 reply parsed");
        } catch (RequestSerializationException e) {
            // fromException maps the serialization failure to the server-error type and keeps the
            // status code in the message.
            InsiderException error = InsiderException.fromException(e);
            assertEquals(InsiderException.ErrorType.SERVER_ERROR, error.errorType);
            assertTrue(error.getMessage().contains("HTTP 404"));
        }
    }
}
