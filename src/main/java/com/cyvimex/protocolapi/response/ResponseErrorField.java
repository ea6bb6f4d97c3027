package com.cyvimex.protocolapi.response;

/**
 * One error of an ErrorResponse: the field it concerns (may be null), its code and message.
 */
public class ResponseErrorField {
    private final String field;
    private final String code;
    private final String message;

    public ResponseErrorField(String field, String code, String message) {
        this.field = field;
        this.code = code;
        this.message = message;
    }

    public String getField() {
        return field;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
