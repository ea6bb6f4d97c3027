/*
 * Changes which session feeds the incoming (main) or outgoing (auxiliary) channel, given an index
 * into the list the user picked from. The preference bean holds the current main and auxiliary
 * sessions and is updated first. Then, depending on whether the communication service is
 * connected, the change is applied either by connecting or by switching language on the live
 * connection. For interpreters, choosing the old auxiliary session as the new main one also picks
 * a new auxiliary session and toggles audio output while publishing.
 */
package com.lorvotix.interprefy.model.core.usecase;

import com.lorvotix.interprefy.data.AppState;
import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.data.misc.StreamDirection;
import com.lorvotix.interprefy.data.view.InterprefySession;
import com.lorvotix.interprefy.data.view.UserRole;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.model.service.CommunicationService;
import com.lorvotix.interprefy.model.service.NotificationService;

import io.reactivex.Completable;

import java.util.List;

public class SwitchSessionLanguageUseCase {

    private final PreferenceBean preferenceBean;
    private final CommunicationService communicationService;
    private final NotificationService notificationService;
    private final AppStateInterpreter appStateInterpreter;
    private final ToggleAudioOutputUseCase toggleAudioOutputUseCase;

    public SwitchSessionLanguageUseCase(PreferenceBean preferenceBean,
                                        CommunicationService communicationService,
                                        NotificationService notificationService,
                                        AppStateInterpreter appStateInterpreter,
                                        ToggleAudioOutputUseCase toggleAudioOutputUseCase) {
        this.preferenceBean = preferenceBean;
        this.communicationService = communicationService;
        this.notificationService = notificationService;
        this.appStateInterpreter = appStateInterpreter;
        this.toggleAudioOutputUseCase = toggleAudioOutputUseCase;
    }

    /**
     * INCOMING indexes the room's full session list; OUTGOING indexes the list built by
     * getAppropriateSessionsForSecondChannel for the current main session, so the index must come
     * from that same list. An index out of range throws here, synchronously, not through the
     * returned Completable.
     */
    public Completable switchSessionLanguage(int index, StreamDirection streamDirection) {
        switch (streamDirection) {
            case INCOMING:
                InterprefySession sessionSelectedForMainChannel = preferenceBean.getRoom().getSessions().get(index);
                return switchFirstChannel(sessionSelectedForMainChannel);
            case OUTGOING:
                InterprefySession currentMainSession = preferenceBean.getCurrentMainSession();
                // Precondition for OUTGOING: this list must exist. It is null for one-language
                // rooms, and for two-language rooms with a floor when the main session is not the
                // floor.
                List<InterprefySession> availableSessionsForSecondStream = getAppropriateSessionsForSecondChannel(currentMainSession);
                InterprefySession sessionSelectedForSecondaryStream = availableSessionsForSecondStream.get(index);
                return switchSecondChannelToSession(sessionSelectedForSecondaryStream);
            default:
                throw new RuntimeException("Unknown stream direction: " + streamDirection);
        }
    }

    /*
        Switches the first channel. If the user is an interpreter and the new main session was
        the auxiliary session, this method also toggles the audio output when the communication
        service was publishing, and changes the auxiliary channel session to the most appropriate value.
     */
    private Completable switchFirstChannel(InterprefySession newMainSession) {
        // This interpreter branch runs as soon as switchSessionLanguage is called, not on
        // subscription, so the auxiliary session and the audio toggle change even if the returned
        // Completable is never subscribed.
        if (preferenceBean.getRoom().getUserRole() == UserRole.INTERPRETER) {
            if (newMainSession.equals(preferenceBean.getCurrentAuxSession())) {
                // Blocks the calling thread until the app-state stream emits, and uses the first
                // state it gives.
                AppState currentAppState = notificationService.getAppStateObservable()
                        .take(1)
                        .blockingSingle();

                if (appStateInterpreter.isCommunicationServicePublishing(currentAppState)) {
                    // switching off audio output if it was on
                    toggleAudioOutputUseCase.toggleAudioOutput();
                }

                // The new main session was the old auxiliary one, so a new auxiliary session is
                // chosen: the first entry of the list computed for the new main session. When that
                // list is null, the auxiliary session keeps its old value, which now equals the
                // main one.
                List<InterprefySession> secondChannelSessions = getAppropriateSessionsForSecondChannel(newMainSession);
                if (secondChannelSessions != null) {
                    preferenceBean.setCurrentAuxSession(secondChannelSessions.get(0));
                }
            }
        }
        return switchFirstChannelToSession(newMainSession);
    }

    /**
     * The result depends on how many languages the room has. Example: in a room with three
     * languages and a floor session, choosing a non-floor session A gives every session except the
     * source and A, while choosing the floor gives every session except the source. Two-language
     * rooms with a floor return null unless the floor is chosen. Rooms with two or more languages
     * and no floor get every session except the chosen main one. One-language rooms get null.
     */
    private List<InterprefySession> getAppropriateSessionsForSecondChannel(InterprefySession selectedMainSession) {
        switch (preferenceBean.getRoom().getLanguages().size()) {
            case 1:
                return null;
            case 2:
                if (preferenceBean.getRoom().hasFloorSession()) {
                    if (selectedMainSession.equals(preferenceBean.getRoom().getFloorSession())) {
                        return preferenceBean.getRoom().getSessionsExceptSource();
                    } else {
                        return null;
                    }
                } else {
                    return preferenceBean.getRoom().getSessionsExcept(selectedMainSession);
                }
            default: /* three or more languages in a room */
                if (preferenceBean.getRoom().hasFloorSession()) {
                    if (selectedMainSession.equals(preferenceBean.getRoom().getFloorSession())) {
                        return preferenceBean.getRoom().getSessionsExceptSource();
                    } else {
                        return preferenceBean.getRoom().getSessionsExceptSourceAnd(selectedMainSession);
                    }
                } else {
                    return preferenceBean.getRoom().getSessionsExcept(selectedMainSession);
                }
        }
    }

    private Completable switchFirstChannelToSession(InterprefySession session) {
        // The comparison and the preference write happen inside flatMapCompletable, so they run on
        // subscription after isConnected emits. The preference is updated before connect or
        // switchLanguage completes, even if that later fails.
        return communicationService.isConnected()
                .flatMapCompletable(isConnected -> {
                    InterprefySession currentMainSession = preferenceBean.getCurrentMainSession();
                    if (!currentMainSession.equals(session)) {
                        preferenceBean.setCurrentMainSession(session);
                        if (!isConnected) {
                            return communicationService.connect();
                        } else {
                            // Connected: both the old and the new session are passed, so the
                            // service can move the incoming stream from one to the other.
                            return communicationService.switchLanguage(currentMainSession, session, StreamDirection.INCOMING);
                        }
                    } else {
                        // Re-selecting the current main session still connects when the service is
                        // disconnected, so the selection also works as a reconnect.
                        if (!isConnected) {
                            return communicationService.connect();
                        }
                        return Completable.complete();
                    }
                });
    }

    /**
     * Unlike the main channel, when the service is disconnected the new auxiliary session is only
     * stored and no connect is started; re-selecting the current auxiliary session does nothing.
     */
    private Completable switchSecondChannelToSession(InterprefySession session) {
        return communicationService.isConnected()
                .flatMapCompletable(isConnected -> {
                    InterprefySession currentAuxSession = preferenceBean.getCurrentAuxSession();
                    if (!currentAuxSession.equals(session)) {
                        preferenceBean.setCurrentAuxSession(session);
                        if (isConnected) {
                            return communicationService.switchLanguage(currentAuxSession, session, StreamDirection.OUTGOING);
                        } else {
                            return Completable.complete();
                        }
                    } else {
                        return Completable.complete();
                    }
                });
    }
}
