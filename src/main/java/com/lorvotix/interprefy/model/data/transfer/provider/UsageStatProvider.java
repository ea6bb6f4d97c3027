/*
 * Usage-stat session lifecycle, where startSession yields a token that ping and stopSession then
 * take.
 */
package com.lorvotix.interprefy.model.data.transfer.provider;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface UsageStatProvider {
    Single<String> startSession(int sessionId);
    Completable ping(String token);
    Completable stopSession(String token);
}
