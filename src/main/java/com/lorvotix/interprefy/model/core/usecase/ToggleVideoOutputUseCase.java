/*
 * Toggles outgoing video, with or without first recording the intended result in the shared target
 * state. The recorded value is worked out from the current app state, read through the
 * notification service and the app-state interpreter.
 */
package com.lorvotix.interprefy.model.core.usecase;

import com.lorvotix.interprefy.data.AppState;
import com.lorvotix.interprefy.data.TargetState;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.service.CommunicationService;
import com.lorvotix.interprefy.model.service.NotificationService;

public class ToggleVideoOutputUseCase {

    private final CommunicationService communicationService;
    private final NotificationService notificationService;
    private final AppStateInterpreter appStateInterpreter;
    private final TargetState targetState;

    public ToggleVideoOutputUseCase(CommunicationService communicationService, NotificationService notificationService, AppStateInterpreter appStateInterpreter, TargetState targetState) {
        this.communicationService = communicationService;
        this.notificationService = notificationService;
        this.appStateInterpreter = appStateInterpreter;
        this.targetState = targetState;
    }

    public void toggleOutputVideo() {
        // Blocks until the app-state stream emits, so the publishing check uses the state at call
        // time.
        AppState appState = notificationService.getAppStateObservable()
                .take(1)
                .blockingSingle();
        // The target is the opposite of what is published now: if video is being published it is
        // set to false, and if not, to true, matching the toggle that follows.
        targetState.setVideoEnabled(!appStateInterpreter.isCommunicationServiceVideoPublishing(appState));
        communicationService.toggleVideoOutput();
    }

    /**
     * Toggles without touching the target state, which keeps its previous value.
     */
    public void toggleOutputVideoWithoutTargetState() {
        communicationService.toggleVideoOutput();
    }
}
