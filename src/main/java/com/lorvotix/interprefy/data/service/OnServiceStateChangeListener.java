/*
 * Callback invoked with the new AppState when the service state changes.
 */
package com.lorvotix.interprefy.data.service;

import com.lorvotix.interprefy.data.AppState;

public interface OnServiceStateChangeListener {
    void onServiceStateChanged(AppState state);
}
