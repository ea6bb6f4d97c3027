/*
 * Holds the parameter name for the access token; the class cannot be instantiated.
 */
package com.cyvimex.protocolapi.request.auth;

public final class AuthRequestParameters {
    public static final String ACCESS_TOKEN_PARAMETER = "accessToken";

    private AuthRequestParameters() {
    }
}
