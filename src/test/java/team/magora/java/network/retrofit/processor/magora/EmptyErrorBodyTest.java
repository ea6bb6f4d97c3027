/*
 * Checks that a 502 error response with an empty JSON body still converts to exactly an
 * UnsuccessfulServiceResponseException whose message gives only the HTTP code, and that the
 * error-body parser returns null for such a body.
 */
package team.magora.java.network.retrofit.processor.magora;

import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Response;

import team.magora.java.network.exception.UnsuccessfulServiceResponseException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class EmptyErrorBodyTest {

    private static ResponseBody empty() {
        return ResponseBody.create(MediaType.parse("application/json"), "");
    }

    @Test
    public void emptyErrorBodyIsReportedByItsStatusOrAsNothing() throws Exception {
        // Both lambdas return null for every code, so neither can supply a message; the expected
        // text holds only the status.
        Exception converted = new LeopoldRespExConverter(code -> null, code -> null).convert(Response.error(502, empty()));
        assertEquals(UnsuccessfulServiceResponseException.class, converted.getClass());
        assertEquals("HTTP code: 502", converted.getMessage());

        assertNull(new LeopoldErrorResponseParserImpl(code -> null, code -> null).parse(empty()));
    }
}
