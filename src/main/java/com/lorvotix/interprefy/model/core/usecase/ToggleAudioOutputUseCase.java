/*
 * Use case that flips the communication service's audio output on or off through a single
 * synchronous call; it keeps no state of its own.
 */
package com.lorvotix.interprefy.model.core.usecase;

import com.lorvotix.interprefy.model.service.CommunicationService;

public class ToggleAudioOutputUseCase {

    private final CommunicationService communicationService;

    public ToggleAudioOutputUseCase(CommunicationService communicationService) {
        this.communicationService = communicationService;
    }

    public void toggleAudioOutput() {
        communicationService.toggleAudioOutput();
    }
}
