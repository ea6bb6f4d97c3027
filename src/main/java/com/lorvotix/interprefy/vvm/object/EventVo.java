/*
 * Immutable value object holding an event's logo URL and display title.
 */
package com.lorvotix.interprefy.vvm.object;

import lombok.Value;

/**
 * Represents Event view-object
 *
 */

@Value
public class EventVo {

    String logoUrl;

    String title;
}
