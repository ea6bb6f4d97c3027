/*
 * Use case that connects the communication service by returning its connect Completable as is,
 * leaving subscription and threading to the caller.
 */
package com.lorvotix.interprefy.model.core.usecase;

import com.lorvotix.interprefy.model.service.CommunicationService;

import io.reactivex.Completable;

public class ConnectCommunicationServiceUseCase {

    private final CommunicationService communicationService;

    public ConnectCommunicationServiceUseCase(CommunicationService communicationService) {
        this.communicationService = communicationService;
    }

    public Completable connectService() {
        return communicationService.connect();
    }
}
