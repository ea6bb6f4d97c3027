/*
 * Derives coarse connection facts from the four per-channel audio and video ChannelConnection
 * values plus the TransitionState, read either from an AppState or passed in directly. Each
 * connected check is the negation of the matching disconnected check, so the two can never
 * disagree, while the publishing checks look only at audio values or only at video values.
 */
package com.lorvotix.interprefy.model.core.utils;

import com.lorvotix.interprefy.data.AppState;
import com.lorvotix.interprefy.data.ChannelConnection;
import com.lorvotix.interprefy.data.TransitionState;

public class AppStateInterpreter {
    public boolean isCommunicationServiceConnected(AppState appState) {
        return !isCommunicationServiceDisconnected(appState);
    }

    /**
     * Disconnected only when all four connections are NONE and the transition state is NONE; for
     * example, all connections NONE with any other TransitionState still counts as connected.
     */
    public boolean isCommunicationServiceDisconnected(AppState appState) {
        return appState.getFirstChannelAudioConnection() == ChannelConnection.NONE &&
                appState.getFirstChannelVideoConnection() == ChannelConnection.NONE &&
                appState.getSecondChannelAudioConnection() == ChannelConnection.NONE &&
                appState.getSecondChannelVideoConnection() == ChannelConnection.NONE &&
                appState.getTransitionState() == TransitionState.NONE;

    }

    public boolean isCommunicationServiceConnected(ChannelConnection firstChannelAudioConnection, ChannelConnection firstChannelVideoConnection, ChannelConnection secondChannelAudioConnection, ChannelConnection secondChannelVideoConnection, TransitionState transitionState) {
        return !isCommunicationServiceDisconnected(firstChannelAudioConnection, firstChannelVideoConnection, secondChannelAudioConnection, secondChannelVideoConnection, transitionState);
    }

    /**
     * Same rule as the AppState overload, for callers that hold the five raw values rather than an
     * AppState.
     */
    public boolean isCommunicationServiceDisconnected(ChannelConnection firstChannelAudioConnection, ChannelConnection firstChannelVideoConnection, ChannelConnection secondChannelAudioConnection, ChannelConnection secondChannelVideoConnection, TransitionState transitionState) {
        return firstChannelAudioConnection == ChannelConnection.NONE &&
                firstChannelVideoConnection == ChannelConnection.NONE &&
                secondChannelAudioConnection == ChannelConnection.NONE &&
                secondChannelVideoConnection == ChannelConnection.NONE &&
                transitionState == TransitionState.NONE;

    }

    /**
     * True when either channel's audio is OUTPUT or DUPLEX; video connections play no part here.
     */
    public boolean isCommunicationServicePublishing(AppState appState) {
        return  appState.getFirstChannelAudioConnection() == ChannelConnection.OUTPUT ||
                appState.getFirstChannelAudioConnection() == ChannelConnection.DUPLEX ||
                appState.getSecondChannelAudioConnection() == ChannelConnection.OUTPUT ||
                appState.getSecondChannelAudioConnection() == ChannelConnection.DUPLEX;
    }

    /**
     * Unlike the audio check, only OUTPUT counts, so a DUPLEX video connection on both channels
     * returns false.
     */
    public boolean isCommunicationServiceVideoPublishing(AppState appState) {
        return  appState.getFirstChannelVideoConnection() == ChannelConnection.OUTPUT ||
                appState.getSecondChannelVideoConnection() == ChannelConnection.OUTPUT;
    }
}
