/*
 * Contract for a forbidden-resource error: a code and the field it concerns.
 */
package com.cyvimex.protocolapi.exception;

public interface ResourceForbiddenTrouble {
    String getCode();

    String getField();
}
