package com.lorvotix.interprefy.model.core.usecase;

import com.lorvotix.interprefy.model.service.CommunicationService;

import io.reactivex.Completable;

/**
 * Use case for acknowledging the last reported error, delegated to the communication service.
 */
public class MarkLastErrorAsViewedUseCase {

    private final CommunicationService communicationService;

    public MarkLastErrorAsViewedUseCase(CommunicationService communicationService) {
        this.communicationService = communicationService;
    }

    public Completable markAsViewed() {
        return communicationService.markLastErrorViewed();
    }
}
