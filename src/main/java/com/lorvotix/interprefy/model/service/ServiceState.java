/*
 * Immutable holder for the service's four channel connections, quality result, transition state,
 * audio output target, two flags and an error. Lombok's @Data on these all-final fields generates
 * getters, a constructor taking every field in declaration order, equals/hashCode and toString, so
 * two instances are equal when every field value is equal.
 */
package com.lorvotix.interprefy.model.service;

import com.lorvotix.interprefy.data.ChannelConnection;
import com.lorvotix.interprefy.data.ConnectionQualityResult;
import com.lorvotix.interprefy.data.TransitionState;
import com.lorvotix.interprefy.model.core.object.AudioOutputTarget;

import lombok.Data;

/** ServiceState is a set of service internal variables. */
@Data
public final class ServiceState {
    private final ChannelConnection firstChannelAudioConnection;
    private final ChannelConnection firstChannelVideoConnection;
    private final ChannelConnection secondChannelAudioConnection;
    private final ChannelConnection secondChannelVideoConnection;
    private final ConnectionQualityResult qualityResult;
    private final TransitionState transitionState;
    private final AudioOutputTarget audioOutputTarget;
    private final boolean firstChannelInputStreamsPresent;
    private final boolean backgroundMusicPlaying;
    private final Throwable error;
}
