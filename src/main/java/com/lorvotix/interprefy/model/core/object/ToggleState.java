/*
 * State of a toggleable feature: not available, or available and off or on.
 */
package com.lorvotix.interprefy.model.core.object;

public enum ToggleState {
    NOT_AVAILABLE, AVAILABLE_INACTIVE, AVAILABLE_ACTIVE
}
