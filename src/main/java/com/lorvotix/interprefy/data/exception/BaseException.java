/*
 * Unchecked exception base that carries an ErrorCode beside the message and cause; the message and
 * cause constructors all funnel into the three-argument one, and a message-only call defaults the
 * code to UNKNOWN.
 */
package com.lorvotix.interprefy.data.exception;

import lombok.Getter;
import lombok.ToString;

@ToString
public class BaseException extends RuntimeException {
    @Getter
    private ErrorCode errorCode;

    /**
     * Leaves errorCode null, unlike every other constructor.
     */
    public BaseException() {
        // no-op
    }

    public BaseException(String message) {
        this(message, null, ErrorCode.UNKNOWN);
    }

    public BaseException(String message, ErrorCode errorCode) {
        this(message, null, errorCode);
    }

    public BaseException(Throwable cause, ErrorCode errorCode) {
        this(null, cause, errorCode);
    }

    public BaseException(String message, Throwable cause, ErrorCode errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
