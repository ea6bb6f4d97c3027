package com.lorvotix.interprefy.ui.fragment;

import com.lorvotix.interprefy.data.ConnectionQualityResult;
import com.lorvotix.interprefy.data.TransitionStateVo;

import lombok.Value;

/**
 * Lombok makes all fields final and generates the constructor, getters, equals and hashCode.
 */
@Value
public class SettingsViewState {
    public TransitionStateVo transitionState;
    public TestingState testingState;
    public ConnectionQualityResult qualityResult;

    public enum TestingState {
        NOT_STARTED, IN_PROGRESS, DONE;
    }
}
