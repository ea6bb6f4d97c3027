/*
 * Integer HTTP status constants for success, client-error and server-error replies; the private
 * constructor blocks instantiation.
 */
package com.cyvimex.protocolapi.response;

public final class HttpCodes {
    public static final int HTTP_SUCCESS_OK = 200;
    public static final int HTTP_SUCCESS_CREATED = 201;

    public static final int HTTP_ERROR_BAD_REQUEST = 400;
    public static final int HTTP_SECURITY_UNAUTHORIZED = 401;
    public static final int HTTP_SECURITY_FORBIDDEN = 403;
    public static final int HTTP_ERROR_NOT_FOUND = 404;
    public static final int HTTP_ERROR_CONFLICT = 409;
    /**
     * 422 is the standard status for a well-formed request whose content cannot be processed.
     */
    public static final int HTTP_UNPROCESSABLE_ENTITY = 422;
    public static final int HTTP_ERROR_INTERNAL_ERROR = 500;

    private HttpCodes() {
    }


}
