package com.cyvimex.protocolapi.response;

import java.util.Collections;

public final class ErrorResponses {
    private ErrorResponses() {
    }

    public static ErrorResponse singleError(String href, String messageCode, String field) {
        return new ErrorResponse(href, Collections.singletonList(
                new ResponseErrorField(field, messageCode, messageCode)), messageCode);
    }

    /**
     * href becomes the response code and messageCode the response message; message goes only into
     * the field entry.
     */
    public static ErrorResponse singleError(String href, String field, String messageCode, String message) {
        return new ErrorResponse(href, Collections.singletonList(
                new ResponseErrorField(field, messageCode, message)), messageCode);
    }
}
