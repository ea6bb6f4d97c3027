package com.lorvotix.interprefy.data;

/**
 * The live screen's transition texts, except that the connection test shows no generic progress:
 * the settings screen has its own dialog for it.
 */
public class TransitionStateBoToSettingsVoConverter extends TransitionStateBoToVoConverter {

    @Override
    public TransitionStateVo convert(TransitionState transitionState) {
        return transitionState.isConnectionTest()
                ? new TransitionStateVo(false, 0)
                : super.convert(transitionState);
    }
}
