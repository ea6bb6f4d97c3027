/*
 * Holds the header name for the access token; the class cannot be instantiated.
 */
package com.cyvimex.protocolapi.request.auth;

public final class AuthRequestHeaders {
    public static final String ACCESS_TOKEN_HEADER = "X-ACCESS-TOKEN";

    private AuthRequestHeaders() {
    }
}
