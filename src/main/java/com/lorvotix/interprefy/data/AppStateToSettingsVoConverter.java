package com.lorvotix.interprefy.data;

import com.lorvotix.interprefy.ui.fragment.SettingsViewState;
import com.lorvotix.interprefy.ui.fragment.SettingsViewState.TestingState;

import team.magora.java.misc.Converter;

/**
 * A running test (TESTING or GETTING_TEST_SESSION) is IN_PROGRESS; otherwise a result not yet
 * marked as viewed is DONE, and no result is NOT_STARTED.
 */
public class AppStateToSettingsVoConverter implements Converter<AppState, SettingsViewState> {

    private final Converter<TransitionState, TransitionStateVo> transitionStateConverter;

    public AppStateToSettingsVoConverter(Converter<TransitionState, TransitionStateVo> transitionStateConverter) {
        this.transitionStateConverter = transitionStateConverter;
    }

    @Override
    public SettingsViewState convert(AppState appState) {
        TransitionState transitionState = appState.getTransitionState();
        TestingState testingState = transitionState.isConnectionTest()
                ? TestingState.IN_PROGRESS
                : appState.getQualityResult() != null ? TestingState.DONE : TestingState.NOT_STARTED;
        return new SettingsViewState(transitionStateConverter.convert(transitionState), testingState, appState.getQualityResult());
    }
}
