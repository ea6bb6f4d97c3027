/*
 * Forwards a request to start background music to CommunicationService and adds no logic of its
 * own.
 */
package com.lorvotix.interprefy.model.core.usecase

import com.lorvotix.interprefy.model.service.CommunicationService

class PlayBgMusicUseCase(private val communicationService: CommunicationService) {
    fun playBgMusic() {
        communicationService.playBgMusic()
    }
}
