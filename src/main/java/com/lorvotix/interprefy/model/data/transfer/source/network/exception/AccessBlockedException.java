/*
 * Checked Exception that carries only a message and adds no fields of its own.
 */
package com.lorvotix.interprefy.model.data.transfer.source.network.exception;

public class AccessBlockedException extends Exception {
    public AccessBlockedException(String message) {
        super(message);
    }
}
