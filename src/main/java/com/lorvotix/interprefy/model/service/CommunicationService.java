/*
 * Contract for the communication session. It covers connecting, switching language between
 * sessions for a stream direction, media toggles, audio routing, background music and a connection
 * quality test. Operations with outcomes return RxJava types, while toggles and music control are
 * plain void calls. AppStateObserver combines getServiceState with preference state.
 */
package com.lorvotix.interprefy.model.service;

import com.lorvotix.interprefy.data.misc.StreamDirection;
import com.lorvotix.interprefy.data.view.InterprefySession;
import com.lorvotix.interprefy.model.core.object.AudioOutputTarget;
import com.lorvotix.interprefy.model.core.object.ConnectionQualityTestState;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface CommunicationService {

    Completable switchLanguage(
            InterprefySession oldSession,
            InterprefySession newSession,
            StreamDirection direction);

    Observable<ServiceState> getServiceState();

    Completable connect();

    Completable disconnect();

    void stop();

    Single<Boolean> isConnected();

    Completable markLastErrorViewed();

    void toggleVideoOutput();

    void toggleAudioOutput();

    void cycleCamera();

    Completable setAudioTargetOutput(AudioOutputTarget target);

    void playBgMusic();

    void stopBgMusic();

    Completable markConnectionQualityTestResultAsViewed();

    Completable cancelConnectionQualityTest();

    /**
     * Returns an Observable rather than a Completable, so a series of test states can arrive over
     * time.
     */
    Observable<ConnectionQualityTestState> startConnectionQualityTest();
}
