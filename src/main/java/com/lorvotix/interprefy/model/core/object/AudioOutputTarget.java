/*
 * Where played audio is routed: the device loudspeaker or the earpiece.
 */
package com.lorvotix.interprefy.model.core.object;

public enum AudioOutputTarget {
    LOUDSPEAKER,
    EARPIECE
}
