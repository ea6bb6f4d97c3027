/*
 * Read-only access to user settings, here whether audio goes to the loudspeaker.
 */
package com.lorvotix.interprefy.model.core;

public interface Settings {
    boolean shouldUseLoudspeaker();
}
