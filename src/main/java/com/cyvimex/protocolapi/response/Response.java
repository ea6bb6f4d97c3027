package com.cyvimex.protocolapi.response;

/**
 * Base of every response body: its logic code ("success" or an error code).
 */
public class Response {
    private final String code;

    protected Response(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "Response{code='" + code + "'}";
    }
}
