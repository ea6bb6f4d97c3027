/*
 * Builds the usage-statistics chain for Dagger. A Tracker is made from a UsageStatProvider, which
 * reads through a UsageStatDataSource backed by a Retrofit service and two response processors.
 * Both processors share one NetworkInfo and one default RespExConverter. That converter and the
 * error response parser are each built from the same pair of string-code converters, one turning a
 * code into an exception and one into a message. Provider methods return concrete classes, and the
 * nested binding interface maps each interface the graph asks for onto them. None of these
 * bindings carries a scope annotation, so each request yields a new instance.
 */
package com.lorvotix.interprefy.application.dagger;

import android.content.Context;

import com.lorvotix.interprefy.data.DataLayer;
import com.lorvotix.interprefy.data.PreferenceBean;
import com.lorvotix.interprefy.data.service.SessionUsageTracker;
import com.lorvotix.interprefy.data.service.Tracker;
import com.lorvotix.interprefy.model.data.transfer.object.UsageStatTokenDto;
import com.lorvotix.interprefy.model.data.transfer.object.UsageStatTokenDtoToBoConverter;
import com.lorvotix.interprefy.model.data.transfer.provider.UsageStatProvider;
import com.lorvotix.interprefy.model.data.transfer.provider.UsageStatProviderImpl;
import com.lorvotix.interprefy.model.data.transfer.source.UsageStatDataSource;
import com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.RetrofitUsageStatDataSource;
import com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.processor.UsageStatServiceErrCodeToExceptionConverter;
import com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.processor.UsageStatServiceErrCodeToMessageConverter;
import com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.processor.UsageTrackerRespExConverter;
import com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.service.UsageStatServiceProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.net.HttpURLConnection;

import team.magora.android.network.retrofit.AndroidNetworkInfo;
import team.magora.java.misc.Converter;
import team.magora.java.network.NetworkInfo;
import team.magora.java.network.retrofit.processor.RespExConverter;
import team.magora.java.network.retrofit.processor.SimpleResponseProcessor;
import team.magora.java.network.retrofit.processor.SimpleResponseProcessorImpl;
import team.magora.java.network.retrofit.processor.base.ErrorResponseParser;
import team.magora.java.network.retrofit.processor.magora.LeopoldErrorResponseParserImpl;
import team.magora.java.network.retrofit.processor.magora.LeopoldRespExConverter;
import team.magora.java.network.retrofit.processor.magora.LeopoldResponseProcessor;
import team.magora.java.network.retrofit.processor.magora.LeopoldResponseProcessorImpl;

@Module(includes = MiscModule.MiscBindingModule.class)
public class MiscModule {

    /**
     * The tracker is exposed only as Tracker. Its UsageStatProvider argument resolves through
     * bindToUsageStatProviderImpl to the object built by provideUsageStatProvider.
     */
    @Provides public Tracker provideSessionUsageTracker(UsageStatProvider usageStatProvider) {
        return new SessionUsageTracker(usageStatProvider);
    }

    /**
     * The converter parameter resolves to UsageStatTokenDtoToBoConverter through its binding.
     * PreferenceBean and DataLayer are not provided in this module and must come from elsewhere in
     * the graph.
     */
    @Provides UsageStatProviderImpl provideUsageStatProvider(UsageStatDataSource source,
                                                             PreferenceBean preferenceBean,
                                                             Converter<UsageStatTokenDto, String> converter,
                                                             DataLayer dataLayer) {
        // The auth token is fetched from DataLayer here, while the provider is being built, rather
        // than the DataLayer itself being handed to UsageStatProviderImpl.
        return new UsageStatProviderImpl(source, preferenceBean, converter,
                                            dataLayer.getAuthToken());
    }

    /**
     * Both processor parameters are interfaces that resolve, through the binding interface, to the
     * Impl objects built by the two methods below.
     */
    @Provides RetrofitUsageStatDataSource provideRetrofitUsageStatDataSource(
                                                            UsageStatServiceProvider usageStatServiceProvider,
                                                            SimpleResponseProcessor simpleResponseProcessor,
                                                            LeopoldResponseProcessor leopoldResponseProcessor) {
        return new RetrofitUsageStatDataSource(usageStatServiceProvider, simpleResponseProcessor,
                                                leopoldResponseProcessor);
    }

    /**
     * Only the shared NetworkInfo and the default converter are set here, and that converter
     * resolves to LeopoldRespExConverter. Unlike the Leopold processor below, no per-status
     * converter is registered.
     */
    @Provides SimpleResponseProcessorImpl provideSimpleResponseProcessorImpl(NetworkInfo networkInfo,
                                                                             RespExConverter defaultRespExConverter) {
        return SimpleResponseProcessorImpl.builder()
                .networkInfo(networkInfo)
                .defaultErrorResponseToExceptionConverter(defaultRespExConverter)
                .build();
    }

    @Provides LeopoldResponseProcessorImpl provideLeopoldResponseProcessorImpl(NetworkInfo networkInfo,
                                                                               RespExConverter defaultRespExConverter) {
        // Takes the same inputs as the simple processor plus one status-specific entry.
        return LeopoldResponseProcessorImpl.builder()
                .networkInfo(networkInfo)
                .defaultErrorResponseToExceptionConverter(defaultRespExConverter)
                .addErrorResponseToExceptionConverter(HttpURLConnection.HTTP_GONE,
                        new UsageTrackerRespExConverter())
                .build();
    }

    @Provides UsageStatTokenDtoToBoConverter provideUsageStatTokenDtoToBoConverter() {
        return new UsageStatTokenDtoToBoConverter();
    }

    /**
     * Context is not provided in this module and has to be supplied by another part of the
     * component.
     */
    @Provides AndroidNetworkInfo provideAndroidNetworkInfo(Context context) {
        return new AndroidNetworkInfo(context);
    }

    /**
     * The two code converters arrive through their Converter interfaces, which bind to the
     * UsageStatService converters provided below. The parser itself is exposed as
     * ErrorResponseParser.
     */
    @Provides LeopoldErrorResponseParserImpl provideLeopoldErrorResponseParserImpl(
                                                Converter<String, Exception> codeToExceptionConverter,
                                                Converter<String, String> codeToMessageConverter) {
        return new LeopoldErrorResponseParserImpl(codeToExceptionConverter, codeToMessageConverter);
    }

    /**
     * This uses the same two code converters as the parser. The result is the RespExConverter
     * injected into both response processors as their default.
     */
    @Provides LeopoldRespExConverter provideLeopoldRespExConverter(
                                                Converter<String, Exception> codeToExceptionConverter,
                                                Converter<String, String> codeToMessageConverter) {
        return new LeopoldRespExConverter(codeToExceptionConverter, codeToMessageConverter);
    }

    /**
     * Each call returns a new converter, which is reached through the Converter<String, Exception>
     * binding.
     */
    @Provides UsageStatServiceErrCodeToExceptionConverter provideUsageStatServiceErrCodeToExceptionConverter() {
        return new UsageStatServiceErrCodeToExceptionConverter();
    }

    /**
     * This converter is reached through the Converter<String, String> binding.
     */
    @Provides UsageStatServiceErrCodeToMessageConverter provideUsageStatServiceErrCodeToMessageConverter() {
        return new UsageStatServiceErrCodeToMessageConverter();
    }

    @Module
    public interface MiscBindingModule {

        @Binds UsageStatDataSource bindToRetrofitUsageStatDataSource(RetrofitUsageStatDataSource dataSourceImpl);

        @Binds UsageStatProvider bindToUsageStatProviderImpl(UsageStatProviderImpl usageStatProviderImpl);

        /**
         * Dagger keys this binding by its full generic type, so injection sites must ask for
         * exactly Converter<UsageStatTokenDto, String>. It does not clash with the two
         * Converter<String, ...> bindings below.
         */
        @Binds Converter<UsageStatTokenDto, String> bindToUsageStatTokenDtoToBoConverter(
                                                    UsageStatTokenDtoToBoConverter usageStatTokenDtoToBoConverter);

        @Binds ErrorResponseParser bindToLeopoldErrorResponseParserImpl(
                                        LeopoldErrorResponseParserImpl leopoldErrorResponseParser);

        @Binds RespExConverter bindToLeopoldRespExConverter(LeopoldRespExConverter leopoldRespExConverter);

        @Binds NetworkInfo bindToAndroidNetworkInfo(AndroidNetworkInfo networkInfo);

        @Binds SimpleResponseProcessor bindToSimpleResponseProcessorImpl(
                                            SimpleResponseProcessorImpl simpleResponseProcessor);

        @Binds LeopoldResponseProcessor bindToLeopoldResponseProcessorImpl(
                                            LeopoldResponseProcessorImpl leopoldResponseProcessor);

        /**
         * The graph may hold only one binding per key, so adding another Converter<String,
         * Exception> or Converter<String, String> binding would make the component fail to build.
         */
        @Binds Converter<String, Exception> bindToUsageStatServiceErrCodeToExceptionConverter(
                                                UsageStatServiceErrCodeToExceptionConverter converter);

        @Binds Converter<String, String> bindToUsageStatServiceErrCodeToMessageConverter(
                                            UsageStatServiceErrCodeToMessageConverter converter);
    }

}
