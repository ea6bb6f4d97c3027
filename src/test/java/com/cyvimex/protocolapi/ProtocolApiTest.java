/*
 * Checks two rules of the protocol types. An auth request's toString shows the login but not the
 * password. ErrorResponses.singleError builds a response whose code, and whose first error's code
 * and field, are the values passed in.
 */
package com.cyvimex.protocolapi;

import com.cyvimex.protocolapi.request.auth.ClientAuthRequest;
import com.cyvimex.protocolapi.response.ErrorResponse;
import com.cyvimex.protocolapi.response.ErrorResponses;
import com.cyvimex.protocolapi.response.ResponseErrorField;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ProtocolApiTest {

    @Test
    public void authRequestsPrintNoPassword() {
        String printed = new ClientAuthRequest("user", "secret-password", null).toString();
        assertTrue(printed, printed.contains("login=user"));
        assertFalse(printed, printed.contains("secret-password"));
    }

    @Test
    public void singleErrorNamesTheFieldItConcerns() {
        // The arguments are the response code, then the error code, then the field, as the three
        // assertions below show.
        ErrorResponse response = ErrorResponses.singleError("bad_parameters", "required", "loginToken");
        ResponseErrorField error = response.getErrors().get(0);
        assertEquals("loginToken", error.getField());
        assertEquals("required", error.getCode());
        assertEquals("bad_parameters", response.getCode());
    }
}
