/*
 * Maps each TransitionState to a TransitionStateVo that holds a progress flag and a string
 * resource id. The settings converter subclasses this one and overrides convert for the two test
 * states, falling back here for the rest.
 */
package com.lorvotix.interprefy.data;

import com.lorvotix.interprefy.R;

import team.magora.java.misc.Converter;

/**
 * NONE hides the progress; every other transition shows it with its own text.
 */
public class TransitionStateBoToVoConverter implements Converter<TransitionState, TransitionStateVo> {

    @Override
    public TransitionStateVo convert(TransitionState transitionState) {
        // Switching on a null value throws NullPointerException before any case runs.
        switch (transitionState) {
            case NONE:
                // Here 0 means no string resource, paired with hidden progress.
                return new TransitionStateVo(false, 0);
            case CONNECTING:
                return new TransitionStateVo(true, R.string.transition_connecting);
            case RECONNECTING:
                return new TransitionStateVo(true, R.string.transition_reconnecting);
            case ENABLING_MIC:
                return new TransitionStateVo(true, R.string.transition_enabling_mic);
            case DISABLING_MIC:
                return new TransitionStateVo(true, R.string.transition_disabling_mic);
            case SWITCHING_TO_BACK_CAMERA:
                return new TransitionStateVo(true, R.string.transition_switching_camera);
            case GETTING_TEST_SESSION:
                return new TransitionStateVo(true, R.string.transition_getting_test_session);
            case TESTING:
                return new TransitionStateVo(true, R.string.transition_testing);
            // Reached only by a constant added to the enum without its own case, so the gap fails
            // at once instead of showing nothing.
            default:
                throw new RuntimeException("Unknown transition state: " + transitionState);
        }
    }
}
