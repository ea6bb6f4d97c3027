/*
 * Categories attached to BaseException; UNKNOWN is the default when only a message is given.
 */
package com.lorvotix.interprefy.data.exception;

public enum ErrorCode {
    NETWORK,
    UNKNOWN;

}
