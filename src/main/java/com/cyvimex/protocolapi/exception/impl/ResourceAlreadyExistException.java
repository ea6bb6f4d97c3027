/*
 * Signals a duplicate resource with the generic already-exists response code, and lets the caller
 * name the offending field and give a message.
 */
package com.cyvimex.protocolapi.exception.impl;

import com.cyvimex.protocolapi.exception.ResourceAlreadyExistTrouble;
import com.cyvimex.protocolapi.response.ResponseCodes;

public class ResourceAlreadyExistException extends AbstractBaseRuntimeException implements ResourceAlreadyExistTrouble {

    public ResourceAlreadyExistException(String disallowedField, String message) {
        super(ResponseCodes.ERROR_GENERIC_RESOURCE_ALREADY_EXISTS_CODE, disallowedField, message);
    }

    public ResourceAlreadyExistException() {
        // The default form names no field and uses a fixed message.
        this(null, "Resource already exists");
    }

}
