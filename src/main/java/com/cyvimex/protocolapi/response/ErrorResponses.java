package com.cyvimex.protocolapi.response;

import java.util.Collections;

public final class ErrorResponses {
    private ErrorResponses() {
    }

    public static ErrorResponse singleError(String code, String messageCode, String field) {
        return new ErrorResponse(code, Collections.singletonList(
                new ResponseErrorField(field, messageCode, messageCode)), messageCode);
    }

    /**
     * messageCode becomes the response message as well as the field code; message goes only into
     * the field entry.
     */
    public static ErrorResponse singleError(String code, String field, String messageCode, String message) {
        return new ErrorResponse(code, Collections.singletonList(
                new ResponseErrorField(field, messageCode, message)), messageCode);
    }
}
