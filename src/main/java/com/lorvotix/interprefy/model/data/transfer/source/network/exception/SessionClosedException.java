/*
 * Checked Exception that carries only a message and adds no fields of its own.
 */
package com.lorvotix.interprefy.model.data.transfer.source.network.exception;

public class SessionClosedException extends Exception {
    public SessionClosedException(String message) {
        super(message);
    }
}
