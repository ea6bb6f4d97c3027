package com.lorvotix.interprefy.model.data.transfer.source.network.exception;

/**
 * Checked Exception that carries only a message and adds no fields of its own.
 */
public class UnsuccessfulPingException extends Exception {
    public UnsuccessfulPingException(String message) {
        super(message);
    }
}
