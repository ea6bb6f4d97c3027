/*
 * Immutable holder for an app-wide error; Lombok @Data adds the getter, constructor, equals,
 * hashCode and toString.
 */
package com.lorvotix.interprefy.data;

import lombok.Data;

@Data
public final class GlobalAppState {
    private final Throwable error;
}
