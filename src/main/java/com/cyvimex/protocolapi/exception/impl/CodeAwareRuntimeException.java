/*
 * Protected constructors forward a code, an optional field and a message to the base exception;
 * the two-argument form passes a null field.
 */
package com.cyvimex.protocolapi.exception.impl;

public class CodeAwareRuntimeException extends AbstractBaseRuntimeException {

    protected CodeAwareRuntimeException(String code, String message) {
        super(code, null, message);
    }

    protected CodeAwareRuntimeException(String code, String field, String message) {
        super(code, field, message);
    }
}
