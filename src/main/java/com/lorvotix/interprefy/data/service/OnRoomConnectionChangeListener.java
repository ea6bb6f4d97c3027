/*
 * Receives the Throwable when a room connection reports an error.
 */
package com.lorvotix.interprefy.data.service;

public interface OnRoomConnectionChangeListener {
    void onRoomConnectionError(Throwable e);
}
