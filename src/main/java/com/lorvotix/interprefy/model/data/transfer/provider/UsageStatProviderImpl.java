/*
 * Adapts the usage-stat data source for the rest of the app by supplying the fixed auth header on
 * every call and, when a session starts, the login token and uuid read from PreferenceBean.
 * startSession converts the returned DTO to a plain token string, which callers pass back to ping
 * and stopSession. Only startSession moves delivery to the Android main thread; ping and
 * stopSession return the data source's Completables unchanged.
 */
package com.lorvotix.interprefy.model.data.transfer.provider;

import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.model.data.transfer.object.UsageStatTokenDto;
import com.lorvotix.interprefy.model.data.transfer.source.UsageStatDataSource;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import team.magora.java.misc.Converter;

public class UsageStatProviderImpl implements UsageStatProvider {
    private final UsageStatDataSource usageStatDataSource;
    private final PreferenceBean preferenceBean;
    private final Converter<UsageStatTokenDto, String> usageStatTokenDtoToBoConverter;
    /**
     * Sent as the auth header on all three calls.
     */
    private final String authHeaderValue;

    public UsageStatProviderImpl(
            UsageStatDataSource usageStatDataSource,
            PreferenceBean preferenceBean,
            Converter<UsageStatTokenDto,
            String> usageStatTokenDtoToBoConverter,
            String authHeaderValue
    ) {
        this.usageStatDataSource = usageStatDataSource;
        this.preferenceBean = preferenceBean;
        this.usageStatTokenDtoToBoConverter = usageStatTokenDtoToBoConverter;
        this.authHeaderValue = authHeaderValue;
    }

    @Override
    public Single<String> startSession(int sessionId) {
        // The login token and uuid are read when startSession is invoked, not at subscription, so
        // the values current at call time are the ones sent.
        return usageStatDataSource.startSession(
                authHeaderValue,
                sessionId,
                preferenceBean.getLoginToken(),
                preferenceBean.getUuid()
        )
                .observeOn(AndroidSchedulers.mainThread())
                .map(usageStatTokenDtoToBoConverter::convert);
    }

    /**
     * Emissions stay on whatever thread the data source uses, since no observeOn is applied here.
     */
    @Override
    public Completable ping(String token) {
        return usageStatDataSource.ping(authHeaderValue, token);
    }

    @Override
    public Completable stopSession(String token) {
        return usageStatDataSource.stopSession(authHeaderValue, token);
    }
}
