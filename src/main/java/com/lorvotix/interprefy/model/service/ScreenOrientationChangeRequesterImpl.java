/*
 * Requests free rotation while either channel publishes video and portrait otherwise. It calls
 * back only when this target differs from the last one requested.
 */
package com.lorvotix.interprefy.model.service;

import android.content.pm.ActivityInfo;

import com.lorvotix.interprefy.data.AppState;
import com.lorvotix.interprefy.data.ChannelConnection;

public class ScreenOrientationChangeRequesterImpl implements ScreenOrientationChangeRequester {
    /**
     * Null until the first analyze call, so the first call always triggers the callback.
     */
    private Integer previousTargetScreenOrientation;

    @Override
    public void analyze(AppState appState, OnRequestScreenOrientationChangeCallback callback) {
        int currentTargetScreenOrientation;

        // Example: channel 1 video OUTPUT and channel 2 anything else selects FULL_USER; neither
        // channel at OUTPUT selects PORTRAIT.
        if (appState.getFirstChannelVideoConnection() == ChannelConnection.OUTPUT
                || appState.getSecondChannelVideoConnection() == ChannelConnection.OUTPUT) {
            currentTargetScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER;
        } else {
            currentTargetScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }

        // Two portrait states in a row: the second matches the stored value and returns with no
        // callback.
        if (previousTargetScreenOrientation != null && previousTargetScreenOrientation.equals(currentTargetScreenOrientation)) {
            return;
        }

        // Stored before the callback, so a repeat call made from inside the callback with the same
        // state is ignored.
        previousTargetScreenOrientation = currentTargetScreenOrientation;
        callback.onRequestScreenOrientationChange(currentTargetScreenOrientation);
    }
}
