/*
 * Keeps actual video publishing in line with the wanted target state. It reads the current app
 * state once and toggles video output when target and actual differ and no transition is in
 * progress.
 */
package com.lorvotix.interprefy.model.service;

import com.lorvotix.interprefy.data.AppState;
import com.lorvotix.interprefy.data.TargetState;
import com.lorvotix.interprefy.data.TransitionState;
import com.lorvotix.interprefy.model.core.usecase.ToggleVideoOutputUseCase;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;

public class ConnectionStateManager {
    private final TargetState targetState;
    private final NotificationService notificationService;
    private final AppStateInterpreter appStateInterpreter;
    private final ToggleVideoOutputUseCase toggleVideoOutputUseCase;

    public ConnectionStateManager(TargetState targetState,
                                  NotificationService notificationService,
                                  AppStateInterpreter appStateInterpreter,
                                  ToggleVideoOutputUseCase toggleVideoOutputUseCase) {
        this.targetState = targetState;
        this.notificationService = notificationService;
        this.appStateInterpreter = appStateInterpreter;
        this.toggleVideoOutputUseCase = toggleVideoOutputUseCase;
    }

    public void reconsiderActualConnectionState() {
        // Blocks until the app state stream emits; blockingSingle throws NoSuchElementException if
        // the stream completes without a value.
        AppState appState = notificationService.getAppStateObservable()
                .take(1)
                .blockingSingle();

        // Example: target wants video on, the app state shows no publishing and the transition is
        // NONE, so video is toggled. During any other transition nothing is done, so a change
        // already under way is not toggled again.
        if (targetState.isVideoEnabled() != appStateInterpreter.isCommunicationServiceVideoPublishing(appState) &&
                appState.getTransitionState() == TransitionState.NONE) {
            // Leaves the target state untouched, so it stays the reference for the next check.
            toggleVideoOutputUseCase.toggleOutputVideoWithoutTargetState();
        }
    }
}
