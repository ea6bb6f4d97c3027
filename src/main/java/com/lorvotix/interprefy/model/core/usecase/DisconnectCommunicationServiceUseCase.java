/*
 * Use case that disconnects the communication service after recording in the shared target state
 * that video should be off.
 */
package com.lorvotix.interprefy.model.core.usecase;

import com.lorvotix.interprefy.data.TargetState;
import com.lorvotix.interprefy.model.service.CommunicationService;

import io.reactivex.Completable;

public class DisconnectCommunicationServiceUseCase {

    private final CommunicationService communicationService;
    private final TargetState targetState;

    public DisconnectCommunicationServiceUseCase(CommunicationService communicationService, TargetState targetState) {
        this.communicationService = communicationService;
        this.targetState = targetState;
    }

    public Completable disconnectService() {
        // This runs at call time, before the returned Completable is subscribed, so the target
        // state changes even if the disconnect never runs or fails.
        targetState.setVideoEnabled(false);
        return communicationService.disconnect();
    }
}
