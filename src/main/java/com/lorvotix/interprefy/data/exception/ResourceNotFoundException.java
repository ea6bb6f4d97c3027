/*
 * Checked exception, unlike BaseException, so callers must declare or catch it.
 */
package com.lorvotix.interprefy.data.exception;

public class ResourceNotFoundException extends Exception {
    public ResourceNotFoundException() {
        super();
    }
}
