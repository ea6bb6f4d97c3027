/*
 * Decides from an app state which screen orientation to request and reports it through a callback.
 * The implementation skips the callback when the requested orientation has not changed.
 */
package com.lorvotix.interprefy.model.service;

import com.lorvotix.interprefy.data.AppState;

public interface ScreenOrientationChangeRequester {
    void analyze(AppState appState, OnRequestScreenOrientationChangeCallback callback);

    interface OnRequestScreenOrientationChangeCallback {
        /**
         * In ScreenOrientationChangeRequesterImpl, the value is an ActivityInfo SCREEN_ORIENTATION_* constant.
         */
        void onRequestScreenOrientationChange(int screenOrientation);
    }
}
