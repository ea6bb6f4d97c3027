package com.lorvotix.interprefy.model.core.usecase;

import com.lorvotix.interprefy.model.core.object.ConnectionQualityTestState;
import com.lorvotix.interprefy.model.service.CommunicationService;

import io.reactivex.Observable;

public class StartTestConnectionQualityUseCase {

    private final CommunicationService communicationService;

    public StartTestConnectionQualityUseCase(CommunicationService communicationService) {
        this.communicationService = communicationService;
    }

    /**
     * Emits the test stages as the service reports them; cancel through
     * CancelTestConnectionQualityUseCase.
     */
    public Observable<ConnectionQualityTestState> startTest() {
        return communicationService.startConnectionQualityTest();
    }
}
