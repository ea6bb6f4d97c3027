/*
 * Implements the usage-stat data source over a Retrofit service, fetched from
 * UsageStatServiceProvider afresh on each call rather than kept in a field. startSession wraps its
 * arguments in a UsageStatTokenRequestDto and turns the response into a Single of the token DTO
 * through SimpleResponseProcessor. ping and stopSession instead route their responses through
 * LeopoldResponseProcessor, which reduces them to Completables, so the two kinds of call are
 * processed differently.
 */
package com.lorvotix.interprefy.model.data.transfer.source.network.retrofit;

import com.lorvotix.interprefy.model.data.transfer.object.UsageStatTokenDto;
import com.lorvotix.interprefy.model.data.transfer.object.UsageStatTokenRequestDto;
import com.lorvotix.interprefy.model.data.transfer.source.UsageStatDataSource;
import com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.service.UsageStatServiceProvider;

import io.reactivex.Completable;
import io.reactivex.Single;

import team.magora.java.network.retrofit.processor.SimpleResponseProcessor;
import team.magora.java.network.retrofit.processor.magora.LeopoldResponseProcessor;

public class RetrofitUsageStatDataSource implements UsageStatDataSource {
    private final UsageStatServiceProvider usageStatServiceProvider;
    private final SimpleResponseProcessor simpleResponseProcessor;
    private final LeopoldResponseProcessor leopoldResponseProcessor;

    public RetrofitUsageStatDataSource(
            UsageStatServiceProvider usageStatServiceProvider,
            SimpleResponseProcessor simpleResponseProcessor,
            LeopoldResponseProcessor leopoldResponseProcessor
    ) {
        this.usageStatServiceProvider = usageStatServiceProvider;
        this.simpleResponseProcessor = simpleResponseProcessor;
        this.leopoldResponseProcessor = leopoldResponseProcessor;
    }

    @Override
    public Single<UsageStatTokenDto> startSession(String authHeader, int sessionId, String loginToken, String uid) {
        // The request DTO adds the "MOBILE" client value itself, so only the session id, login
        // token and uid come from the caller.
        return simpleResponseProcessor.processAsSingle(usageStatServiceProvider.getUsageStatService()
                .startSession(authHeader, new UsageStatTokenRequestDto(sessionId, loginToken, uid)));
    }

    @Override
    public Completable ping(String authHeader, String token) {
        // The token goes straight to the service next to the auth header, with no DTO wrapping,
        // unlike startSession.
        return leopoldResponseProcessor.processAsCompletable(usageStatServiceProvider.getUsageStatService()
                .ping(authHeader, token));
    }

    @Override
    public Completable stopSession(String authHeader, String token) {
        // Handled the same way as ping, so both calls share the processor's rules for turning a
        // response into success or failure.
        return leopoldResponseProcessor.processAsCompletable(usageStatServiceProvider.getUsageStatService()
                .stopSession(authHeader, token));
    }
}
