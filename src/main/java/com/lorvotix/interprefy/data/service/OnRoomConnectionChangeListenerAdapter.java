/*
 * No-op implementation, which lets callers override only the callbacks they need.
 */
package com.lorvotix.interprefy.data.service;

public class OnRoomConnectionChangeListenerAdapter implements OnRoomConnectionChangeListener {
    @Override
    public void onRoomConnectionError(Throwable e) {

    }
}
