/*
 * Raw usage-stat calls that take the auth header explicitly; startSession yields the token DTO,
 * while ping and stopSession only signal completion or error.
 */
package com.lorvotix.interprefy.model.data.transfer.source;

import com.lorvotix.interprefy.model.data.transfer.object.UsageStatTokenDto;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface UsageStatDataSource {
    Single<UsageStatTokenDto> startSession(String authHeader, int sessionId, String loginToken, String uid);
    Completable ping(String authHeader, String token);
    Completable stopSession(String authHeader, String token);
}
