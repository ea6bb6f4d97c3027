/*
 * Builds the live session screen's ViewState from one AppState snapshot. It asks
 * AppStateInterpreter whether the service is connected and publishing, asks AccessManager what the
 * user's role allows, and asks the injected converter how to show the current transition. It then
 * folds these flags into the microphone state, the video toggle, a set of VISIBLE/GONE values and
 * the two channel languages. It returns a new ViewState on each call.
 */
package com.lorvotix.interprefy.data;

import android.view.View;

import com.lorvotix.interprefy.data.misc.AccessManager;
import com.lorvotix.interprefy.model.core.object.ToggleState;
import com.lorvotix.interprefy.model.core.utils.AppStateInterpreter;
import com.lorvotix.interprefy.ui.fragment.ViewState;
import com.lorvotix.interprefy.ui.widget.WidgetMicrophoneStatus;

import team.magora.java.misc.Converter;

/**
 * Converts {@link AppState} to the {@link ViewState} of the live session screen. Only roles that can
 * speak get the microphone and the video toggle; only an interpreter picks the outgoing language.
 */
public class StateConverter implements Converter<AppState, ViewState> {

    /**
     * Created here rather than injected; one instance serves every convert call on this converter.
     */
    private final AppStateInterpreter appStateInterpreter = new AppStateInterpreter();

    /**
     * Supplied by the caller, so the same screen logic can be paired with different transition
     * texts.
     */
    private final Converter<TransitionState, TransitionStateVo> transitionStateConverter;

    public StateConverter(Converter<TransitionState, TransitionStateVo> transitionStateConverter) {
        this.transitionStateConverter = transitionStateConverter;
    }

    @Override
    public ViewState convert(AppState appState) {
        boolean connected = appStateInterpreter.isCommunicationServiceConnected(appState);
        boolean publishing = appStateInterpreter.isCommunicationServicePublishing(appState);
        boolean canSpeak = AccessManager.canSpeak(appState.getUserRole());
        // The labels tell the two pickers apart, so they show only with the outgoing picker.
        int outputLangPickerVisibility = visibility(AccessManager.canChooseAuxChannelSession(appState.getUserRole()));
        // A picker is enabled only when there is something to switch to: a langCount of 0 or 1
        // gives false, and 2 gives true.
        boolean langPickerEnabled = appState.getLangCount() > 1;
        boolean musicPlaying = appState.isBackgroundMusicPlaying();

        WidgetMicrophoneStatus.State micState;
        // Order matters here. A disconnected service shows DISCONNECTED whatever the role, and a
        // role that cannot speak shows CONNECTED_DISABLED even while publishing. For example,
        // connected, able to speak and not publishing gives CONNECTED_ENABLED_INACTIVE.
        if (!connected) {
            micState = WidgetMicrophoneStatus.State.DISCONNECTED;
        } else if (!canSpeak) {
            micState = WidgetMicrophoneStatus.State.CONNECTED_DISABLED;
        } else if (publishing) {
            micState = WidgetMicrophoneStatus.State.CONNECTED_ENABLED_ACTIVE;
        } else {
            micState = WidgetMicrophoneStatus.State.CONNECTED_ENABLED_INACTIVE;
        }

        ToggleState outputVideoToggleState;
        // The video toggle passes the same gate as the microphone; only when connected with a
        // speaking role does video publishing decide between active and inactive.
        if (!connected || !canSpeak) {
            outputVideoToggleState = ToggleState.NOT_AVAILABLE;
        } else if (appStateInterpreter.isCommunicationServiceVideoPublishing(appState)) {
            outputVideoToggleState = ToggleState.AVAILABLE_ACTIVE;
        } else {
            outputVideoToggleState = ToggleState.AVAILABLE_INACTIVE;
        }

        // Argument order must match the ViewState constructor, and neighbouring arguments share
        // types, so a swap would still compile. Both channel sessions must be non-null, or
        // getLanguage throws NullPointerException.
        return new ViewState(
                outputLangPickerVisibility,
                outputLangPickerVisibility,
                langPickerEnabled,
                langPickerEnabled,
                appState.getFirstChannelSession().getLanguage(),
                appState.getSecondChannelSession().getLanguage(),
                micState,
                outputVideoToggleState,
                visibility(connected),
                visibility(publishing),
                visibility(!connected),
                visibility(connected),
                // Play only while connected: the music commands wait for the bound service.
                visibility(connected && !musicPlaying),
                visibility(musicPlaying),
                transitionStateConverter.convert(appState.getTransitionState()));
    }

    /**
     * Maps to VISIBLE or GONE and never to INVISIBLE, so a hidden view takes no layout space.
     */
    private static int visibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}
