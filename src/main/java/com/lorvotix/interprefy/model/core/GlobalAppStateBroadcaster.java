/*
 * Write side of the global app state: pushes each new state to listeners.
 */
package com.lorvotix.interprefy.model.core;

import com.lorvotix.interprefy.data.GlobalAppState;

public interface GlobalAppStateBroadcaster {
    void broadcastGlobalAppState(GlobalAppState state);
}
