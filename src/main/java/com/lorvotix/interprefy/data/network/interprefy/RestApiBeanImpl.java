/*
 * Implements the parsed API on top of the Retrofit service, fetched from EventServiceProvider on
 * every call. Each public call first checks connectivity; when offline it returns an Observable
 * that only errors with a NetworkErrorException and completes. Otherwise the raw Response stream
 * is mapped through a process method that parses the expected status with Gson through
 * parseResponse. Every other status is thrown inside map, so it reaches the subscriber as an
 * error.
 */
package com.lorvotix.interprefy.data.network.interprefy;

import android.accounts.NetworkErrorException;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lorvotix.interprefy.R;
import com.lorvotix.interprefy.data.exception.ResourceNotFoundException;
import com.lorvotix.interprefy.data.network.AbstractRestApi;
import com.lorvotix.interprefy.data.network.interprefy.model.NetTokboxInfo;
import com.lorvotix.interprefy.data.network.interprefy.request.LoginToken;
import com.lorvotix.interprefy.data.network.interprefy.request.RequestBookInterpreting;
import com.lorvotix.interprefy.data.network.interprefy.response.ResponseError;
import com.lorvotix.interprefy.data.network.interprefy.response.ResponseForbiddenError;
import com.lorvotix.interprefy.data.network.interprefy.response.ResponseRoom;
import com.lorvotix.interprefy.data.network.interprefy.response.ResponseUsageTrackingToken;
import com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.service.EventServiceProvider;

import java.io.IOException;
import java.net.HttpURLConnection;

import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Observer;
import rx.exceptions.Exceptions;

@Singleton
public class RestApiBeanImpl extends AbstractRestApi implements RestApiBean {

    private final EventServiceProvider eventServiceProvider;

    public RestApiBeanImpl(Context context, EventServiceProvider eventServiceProvider) {
        super(context);
        this.eventServiceProvider = eventServiceProvider;
    }

    /**
     * Terminates the observer with the given error; used inside Observable.create, so the failure
     * is delivered on subscription.
     */
    private static void thereIsAnError(Throwable throwable, Observer subscriber) {
        subscriber.onError(throwable);
        subscriber.onCompleted();
    }

    /**
     * booking event
     */
    @Override
    public Observable<Void> bookInterpreting(String authorizationHeader, @NonNull RequestBookInterpreting requestData) {
        // Connectivity is checked once, when the Observable is built rather than when it is
        // subscribed, so a later or repeated subscription reuses this decision.
        if (!checkConnection()) {
            final NetworkErrorException exception = new NetworkErrorException(appContext.getString(R.string.text_error_no_internet));

            return Observable.create(subscriber -> thereIsAnError(exception, subscriber));
        }

        // Success requires HTTP 204; any other code, even 200, is raised as an HttpException by
        // processNoContentResponse.
        return eventServiceProvider.getEventService().bookInterpreting(authorizationHeader, requestData)
                .map(this::processNoContentResponse);
    }


    @Override
    public Observable<ResponseRoom> getRoom(String authorizationHeader, String loginToken, String userName) {
        if (!checkConnection()) {
            final NetworkErrorException exception = new NetworkErrorException(appContext.getString(R.string.text_error_no_internet));

            return Observable.create(subscriber -> thereIsAnError(exception, subscriber));
        }

        // loginToken and userName are sent together as a LoginToken body.
        return eventServiceProvider.getEventService().getRoom(authorizationHeader, new LoginToken(loginToken, userName))
                .map(this::processResponse);
    }

    @Override
    public Observable<NetTokboxInfo> getTestSession(String authorizationHeader) {
        if (!checkConnection()) {
            final NetworkErrorException exception = new NetworkErrorException(appContext.getString(R.string.text_error_no_internet));

            return Observable.create(subscriber -> thereIsAnError(exception, subscriber));
        }

        return eventServiceProvider.getEventService().getTestSession(authorizationHeader)
                .map(this::processTestSessionResponse);
    }

    /**
     * Dispatches on status. 201 parses the success body as ResponseRoom; 403 and 405 parse the
     * error body into a message; 404 becomes ResourceNotFoundException; anything else, e.g. 500,
     * becomes a RuntimeException reading "Response code: 500". The helpers return their
     * exceptions, so the throw happens here.
     */
    public ResponseRoom processResponse(Response<ResponseBody> response) {
        switch (response.code()) {
            case HttpURLConnection.HTTP_CREATED:
                return onCreatedResponse(response);

            case HttpURLConnection.HTTP_FORBIDDEN:
                throw onForbiddenResponse(response);

            case HttpURLConnection.HTTP_NOT_FOUND:
                throw onNotFoundResponse();

            case HttpURLConnection.HTTP_BAD_METHOD:
                throw onErrorResponse(response);

            default:
                throw Exceptions.propagate(new RuntimeException("Response code: " + response.code()));
        }
    }

    /**
     * Only 201 is accepted; a 200, for example, still fails with "Response code: 200".
     */
    public NetTokboxInfo processTestSessionResponse(Response<ResponseBody> response) {
        if (response.code() != HttpURLConnection.HTTP_CREATED) {
            throw Exceptions.propagate(new RuntimeException("Response code: " + response.code()));
        }

        return onResponseCreated(response);
    }

    @SuppressWarnings("UnusedReturnValue")
    public Void processNoContentResponse(Response<ResponseBody> response) {
        if (response.code() != HttpURLConnection.HTTP_NO_CONTENT) {
            throw Exceptions.propagate(new HttpException(response));
        }

        // Null is the single value emitted for a successful booking; subscribers only learn that
        // it arrived.
        return null;
    }

    /**
     * Same 201-only rule as the test session, but the body is parsed as a usage tracking token.
     */
    public ResponseUsageTrackingToken processUsageTrackingTokenResponse(Response<ResponseBody> response) {
        if (response.code() != HttpURLConnection.HTTP_CREATED) {
            throw Exceptions.propagate(new RuntimeException("Response code: " + response.code()));
        }

        return onUsageTokenCreatedResponse(response);
    }

    public ResponseUsageTrackingToken onUsageTokenCreatedResponse(Response<ResponseBody> response) {
        return parseResponse(response, true, ResponseUsageTrackingToken.class);
    }

    public NetTokboxInfo onResponseCreated(Response<ResponseBody> response) {
        return parseResponse(response, true, NetTokboxInfo.class);
    }

    public ResponseRoom onCreatedResponse(Response<ResponseBody> response) {
        return parseResponse(response, true, ResponseRoom.class);
    }

    public RuntimeException onForbiddenResponse(Response<ResponseBody> response) {
        ResponseForbiddenError error = parseResponse(response, false, ResponseForbiddenError.class);
        // Only the first string of the errors list becomes the exception message.
        return Exceptions.propagate(new RuntimeException(error.getErrors().get(0)));
    }

    public RuntimeException onNotFoundResponse() {
        return Exceptions.propagate(new ResourceNotFoundException());
    }

    public RuntimeException onErrorResponse(Response<ResponseBody> response) {
        ResponseError error = parseResponse(response, false, ResponseError.class);
        return Exceptions.propagate(new RuntimeException(error.getMessage()));
    }


    /**
     * Reads the whole body as a string, using body() for success and errorBody() for failure, then
     * deserializes it into clazz with a fresh Gson. An IOException while reading is rethrown
     * unchecked through Exceptions.propagate, so it travels down the stream as an error. OkHttp's
     * string() consumes the body, so a response can be parsed only once.
     */
    public <T> T parseResponse(Response<ResponseBody> response, boolean successful, Class<? extends T> clazz) {
        String json;

        try {
            json = successful ? response.body().string() : response.errorBody().string();
        } catch (IOException e) {
            throw Exceptions.propagate(e);
        }

        final Gson gson = new Gson();

        return gson.fromJson(json, clazz);
    }
}
