/*
 * Contract for an already-exists error: a code and the field it concerns.
 */
package com.cyvimex.protocolapi.exception;

public interface ResourceAlreadyExistTrouble {
    String getCode();

    String getField();
}
