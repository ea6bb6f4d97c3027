package com.lorvotix.interprefy.model.core.usecase;

import com.lorvotix.interprefy.model.core.object.AudioOutputTarget;
import com.lorvotix.interprefy.model.service.CommunicationService;

import io.reactivex.Completable;

public class SetAudioOutputTargetUseCase {

    private final CommunicationService communicationService;

    public SetAudioOutputTargetUseCase(CommunicationService communicationService) {
        this.communicationService = communicationService;
    }

    /**
     * Sets loudspeaker or earpiece explicitly rather than flipping a state; the outcome comes
     * through the returned Completable.
     */
    public Completable setAudioOutputTarget(AudioOutputTarget target) {
        return communicationService.setAudioTargetOutput(target);
    }
}
