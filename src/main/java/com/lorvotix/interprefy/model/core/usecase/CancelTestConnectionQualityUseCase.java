/*
 * Use case that cancels a running connection quality test by delegating to the communication
 * service and returning its Completable unchanged.
 */
package com.lorvotix.interprefy.model.core.usecase;

import com.lorvotix.interprefy.model.service.CommunicationService;

import io.reactivex.Completable;

public class CancelTestConnectionQualityUseCase {

    private final CommunicationService communicationService;

    public CancelTestConnectionQualityUseCase(CommunicationService communicationService) {
        this.communicationService = communicationService;
    }

    public Completable cancelTest() {
        return communicationService.cancelConnectionQualityTest();
    }
}
