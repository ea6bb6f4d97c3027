/*
 * Forbidden-access exception that extends RuntimeException directly, so it stores its own field
 * and returns a fixed code instead of taking them from the shared base.
 */
package com.cyvimex.protocolapi.exception.impl;

import com.cyvimex.protocolapi.exception.ResourceForbiddenTrouble;

public class ResourceForbiddenException extends RuntimeException implements ResourceForbiddenTrouble {

    private final String field;

    public ResourceForbiddenException(String resourceId) {
        // The message embeds the resource id, and a null id prints as "null" through string
        // concatenation.
        super("Resource forbidden id = " + resourceId);
        // The one-argument form leaves field null.
        this.field = null;
    }

    public ResourceForbiddenException(String field, String resourceId) {
        super("Resource forbidden id = " + resourceId);
        this.field = field;
    }

    @Override
    public String getField() {
        return field;
    }

    @Override
    public String getCode() {
        // The code is constant, whichever constructor was used.
        return "sec.resource_forbidden";
    }
}
