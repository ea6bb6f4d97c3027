/*
 * Exposes input and output audio levels as streams of Float values.
 */
package com.lorvotix.interprefy.model.service;

import io.reactivex.Observable;

public interface AudioLevelTracker {
    Observable<Float> getInputAudioLevelObservable();
    Observable<Float> getOutputAudioLevelObservable();
}
