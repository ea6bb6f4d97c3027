/*
 * Unchecked BaseException whose error code is fixed to NETWORK by both constructors, with or
 * without a cause.
 */
package com.lorvotix.interprefy.data.exception;

public class NetworkConnectionException extends BaseException {
    public NetworkConnectionException(String message) {
        super(message, ErrorCode.NETWORK);
    }

    public NetworkConnectionException(String message, Throwable cause) {
        super(message, cause, ErrorCode.NETWORK);
    }
}
