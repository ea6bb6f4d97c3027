/*
 * Error reply that carries the response code, a list of per-field errors and a message; Jackson
 * builds it from the code, errors and message keys.
 */
package com.cyvimex.protocolapi.response;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

public class ErrorResponse extends Response {
    private final List<ResponseErrorField> errors;
    private final String message;

    @JsonCreator
    public ErrorResponse(@JsonProperty("code") String code,
                         @JsonProperty("errors") List<ResponseErrorField> errors,
                         @JsonProperty("message") String message) {
        super(code);
        // Stored as given, so the list may be null; getErrors covers that case.
        this.errors = errors;
        this.message = message;
    }

    public List<ResponseErrorField> getErrors() {
        // Returns an empty list instead of null, so callers can iterate without a null check.
        return errors == null ? Collections.<ResponseErrorField>emptyList() : errors;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Prints the raw errors field, so a null list shows as "null" here, unlike in getErrors.
        return "ErrorResponse{" +
                "errors=" + errors +
                ", message='" + message + '\'' +
                "} " + super.toString();
    }
}
