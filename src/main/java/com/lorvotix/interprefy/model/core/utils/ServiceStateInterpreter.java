/*
 * Applies the same disconnected rule as AppStateInterpreter, but to a ServiceState: disconnected
 * only when all four channel audio and video connections and the transition state are NONE, with
 * connected as its negation.
 */
package com.lorvotix.interprefy.model.core.utils;

import com.lorvotix.interprefy.data.ChannelConnection;
import com.lorvotix.interprefy.data.TransitionState;
import com.lorvotix.interprefy.model.service.ServiceState;

public class ServiceStateInterpreter {
    public boolean isCommunicationServiceConnected(ServiceState serviceState) {
        return !isCommunicationServiceDisconnected(serviceState);
    }

    /**
     * Any single value that is not NONE, including a pending transition, makes the service count
     * as connected.
     */
    public boolean isCommunicationServiceDisconnected(ServiceState serviceState) {
        return serviceState.getFirstChannelAudioConnection() == ChannelConnection.NONE &&
                serviceState.getFirstChannelVideoConnection() == ChannelConnection.NONE &&
                serviceState.getSecondChannelAudioConnection() == ChannelConnection.NONE &&
                serviceState.getSecondChannelVideoConnection() == ChannelConnection.NONE &&
                serviceState.getTransitionState() == TransitionState.NONE;

    }

}
