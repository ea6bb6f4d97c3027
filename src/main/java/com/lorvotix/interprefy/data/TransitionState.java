package com.lorvotix.interprefy.data;

/**
 * The service's change in progress; NONE when it is idle.
 */
public enum TransitionState {
    NONE,
    CONNECTING,
    RECONNECTING,
    ENABLING_MIC,
    DISABLING_MIC,
    SWITCHING_TO_BACK_CAMERA,
    GETTING_TEST_SESSION,
    TESTING;

    /**
     * The connection test is under way: its session is being fetched, or it is testing.
     */
    public boolean isConnectionTest() {
        return this == GETTING_TEST_SESSION || this == TESTING;
    }
}
