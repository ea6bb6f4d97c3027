package com.lorvotix.interprefy.model.core.usecase;

import com.lorvotix.interprefy.model.service.CommunicationService;

import io.reactivex.Completable;

/**
 * Use case for acknowledging a connection quality test result, delegated to the communication
 * service.
 */
public class MarkConnectionTestingResultAsViewedUseCase {

    private final CommunicationService communicationService;

    public MarkConnectionTestingResultAsViewedUseCase(CommunicationService communicationService) {
        this.communicationService = communicationService;
    }

    public Completable markAsViewed() {
        return communicationService.markConnectionQualityTestResultAsViewed();
    }
}
