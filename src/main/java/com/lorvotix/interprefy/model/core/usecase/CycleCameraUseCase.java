/*
 * Use case that asks the communication service to switch to the next camera; the call is
 * synchronous and returns nothing.
 */
package com.lorvotix.interprefy.model.core.usecase;

import com.lorvotix.interprefy.model.service.CommunicationService;

public class CycleCameraUseCase {

    private final CommunicationService communicationService;

    public CycleCameraUseCase(CommunicationService communicationService) {
        this.communicationService = communicationService;
    }

    public void cycleCamera() {
        communicationService.cycleCamera();
    }
}
