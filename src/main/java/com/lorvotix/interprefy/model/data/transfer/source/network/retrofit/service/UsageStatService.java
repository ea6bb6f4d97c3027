/*
 * Retrofit declaration of the session-usage endpoints. Each is a POST that carries an
 * Authorization header and wraps the raw Retrofit Response in an RxJava 2 Single, so callers
 * inspect HTTP status and error bodies themselves. startSession posts a request DTO and returns a
 * UsageStatTokenDto; ping and stopSession identify the session by a usageToken path segment.
 */
package com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.service;

import com.cyvimex.protocolapi.response.SuccessResponse;
import com.lorvotix.interprefy.model.data.transfer.object.UsageStatTokenDto;
import com.lorvotix.interprefy.model.data.transfer.object.UsageStatTokenRequestDto;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UsageStatService {
    @POST("sessionusage/")
    Single<retrofit2.Response<UsageStatTokenDto>> startSession(
        @Header("Authorization") String authorization,
        @Body UsageStatTokenRequestDto usageStatTokenRequestDto
    );

    /**
     * Retrofit URL-encodes the token into the path segment because encoded is not set.
     */
    @POST("sessionusage/{usageToken}/ping/")
    Single<retrofit2.Response<SuccessResponse<Void>>> ping(
        @Header("Authorization") String authorization,
        @Path("usageToken") String usageToken
    );

    @POST("sessionusage/{usageToken}/close/")
    Single<retrofit2.Response<SuccessResponse<Void>>> stopSession(
        @Header("Authorization") String authorization,
        @Path("usageToken") String usageToken
    );
}
