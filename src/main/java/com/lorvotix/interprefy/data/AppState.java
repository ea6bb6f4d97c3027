/*
 * Immutable snapshot that the screens render from, combined from a PreferenceState and a
 * ServiceState. Lombok's @Value makes every field private and final and adds getters, equals and
 * hashCode, so two snapshots holding equal values compare equal. @AllArgsConstructor adds a
 * constructor that takes all fields in declaration order, and the two-argument constructor
 * delegates to it.
 */
package com.lorvotix.interprefy.data;

import com.lorvotix.interprefy.data.view.InterprefySession;
import com.lorvotix.interprefy.data.view.UserRole;
import com.lorvotix.interprefy.model.core.object.AudioOutputTarget;
import com.lorvotix.interprefy.model.service.PreferenceState;
import com.lorvotix.interprefy.model.service.ServiceState;

import lombok.AllArgsConstructor;
import lombok.Value;

/**
 * The whole app state: the five PreferenceState fields followed by the ten ServiceState fields.
 * Compared by value.
 */
@Value
@AllArgsConstructor
public class AppState {
    UserRole userRole;
    int langCount;
    boolean sourceLanguageExist;
    InterprefySession firstChannelSession;
    InterprefySession secondChannelSession;
    ChannelConnection firstChannelAudioConnection;
    ChannelConnection firstChannelVideoConnection;
    ChannelConnection secondChannelAudioConnection;
    ChannelConnection secondChannelVideoConnection;
    ConnectionQualityResult qualityResult;
    TransitionState transitionState;
    AudioOutputTarget audioOutputTarget;
    boolean firstChannelInputStreamsPresent;
    boolean backgroundMusicPlaying;
    Throwable error;

    /**
     * Copies each getter into its matching position. The full constructor follows field order, so
     * reordering fields, above all those of the same type such as the four ChannelConnection ones,
     * would silently swap values here with no compile error. A null argument throws
     * NullPointerException.
     */
    public AppState(PreferenceState preferenceState, ServiceState serviceState) {
        this(preferenceState.getUserRole(), preferenceState.getLangCount(), preferenceState.isSourceLanguageExist(),
                preferenceState.getFirstChannelSession(), preferenceState.getSecondChannelSession(),
                serviceState.getFirstChannelAudioConnection(), serviceState.getFirstChannelVideoConnection(),
                serviceState.getSecondChannelAudioConnection(), serviceState.getSecondChannelVideoConnection(),
                serviceState.getQualityResult(), serviceState.getTransitionState(),
                serviceState.getAudioOutputTarget(), serviceState.isFirstChannelInputStreamsPresent(),
                serviceState.isBackgroundMusicPlaying(), serviceState.getError());
    }
}
