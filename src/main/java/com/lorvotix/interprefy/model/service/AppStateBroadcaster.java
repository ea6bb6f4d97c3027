/*
 * Receives each combined AppState so it can be delivered to interested parties.
 */
package com.lorvotix.interprefy.model.service;

import com.lorvotix.interprefy.data.AppState;

public interface AppStateBroadcaster {
    void broadcastAppState(AppState appState);
}
