package com.cyvimex.protocolapi.exception.impl;

/**
 * A runtime error that carries a response code and, optionally, the field it concerns.
 */
public abstract class AbstractBaseRuntimeException extends RuntimeException {
    private final String code;
    private final String field;

    protected AbstractBaseRuntimeException(String code, String field, String message) {
        super(message);
        this.code = code;
        this.field = field;
    }

    public String getCode() {
        return code;
    }

    public String getField() {
        return field;
    }
}
