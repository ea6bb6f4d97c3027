/*
 * Success reply that wraps a data payload; Jackson builds it from the data key alone, so a
 * deserialized reply always gets the success code.
 */
package com.cyvimex.protocolapi.response;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class SuccessResponse<T> extends Response {
    private final T data;

    @JsonCreator
    public SuccessResponse(@JsonProperty("data") T data) {
        // Any code present in incoming JSON is not read, because the code is fixed to success.
        super(ResponseCodes.SUCCESS_CODE);
        this.data = data;
    }

    /**
     * Lets the caller choose the code.
     */
    public SuccessResponse(String code, T data) {
        super(code);
        this.data = data;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SuccessResponse{" +
                "data=" + data +
                "} " + super.toString();
    }
}
