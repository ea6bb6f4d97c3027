/*
 * Forwards a request to stop background music to CommunicationService and adds no logic of its
 * own.
 */
package com.lorvotix.interprefy.model.core.usecase

import com.lorvotix.interprefy.model.service.CommunicationService

class StopBgMusicUseCase(private val communicationService: CommunicationService) {
    fun stopBgMusic() {
        communicationService.stopBgMusic()
    }
}
