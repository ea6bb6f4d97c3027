/*
 * Turns failures of Retrofit calls into exceptions for RxJava streams. A self-typed builder
 * collects a NetworkInfo, a default converter and converters keyed by HTTP code, then hands itself
 * to the protected constructor that subclasses also call. handleError rewrites transport errors
 * from the call itself. handleErrorResponse picks a converter by status code for responses that
 * arrived but were not successful.
 */
package team.magora.java.network.retrofit.processor.base;

import android.annotation.SuppressLint;

import io.reactivex.Single;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import retrofit2.Response;

import team.magora.java.network.NetworkInfo;
import team.magora.java.network.exception.NoInternetConnectionException;
import team.magora.java.network.retrofit.processor.RespExConverter;

public class BaseResponseProcessor {
    private final RespExConverter defaultResponseToExceptionConverter;
    /**
     * The constructor keeps the builder's own map rather than a copy, so later adds on that
     * builder reach this processor too.
     */
    private final Map<Integer, RespExConverter> httpCodeToResponseHandlerMap;
    private final NetworkInfo networkInfo;

    protected BaseResponseProcessor(@Nonnull Builder<?> builder) {
        networkInfo = builder.networkInfo;
        defaultResponseToExceptionConverter = builder.defaultResponseToExceptionConverter;
        httpCodeToResponseHandlerMap = builder.httpCodeToResponseHandlerMap;
    }

    // Builder

    public static class Builder<T extends Builder<T>> {
        private NetworkInfo networkInfo;
        private RespExConverter defaultResponseToExceptionConverter;
        @SuppressLint("UseSparseArrays")
        private final Map<Integer, RespExConverter> httpCodeToResponseHandlerMap = new HashMap<Integer, RespExConverter>();

        public T networkInfo(@Nonnull NetworkInfo networkInfo) {
            this.networkInfo = networkInfo;
            // Unchecked cast to the self type, so chained calls on a subclass builder keep
            // returning the subclass.
            return (T) this;
        }

        public T defaultErrorResponseToExceptionConverter(RespExConverter defaultResponseToExceptionConverter) {
            this.defaultResponseToExceptionConverter = defaultResponseToExceptionConverter;
            return (T) this;
        }

        public T addErrorResponseToExceptionConverter(int httpCode, RespExConverter converter) {
            // Registering the same code twice keeps only the last converter.
            httpCodeToResponseHandlerMap.put(httpCode, converter);
            return (T) this;
        }

        public BaseResponseProcessor build() {
            if (networkInfo == null) {
                throw new IllegalStateException("Network info is required.");
            }
            if (defaultResponseToExceptionConverter == null) {
                throw new IllegalStateException("Default error response handler is required.");
            }
            return new BaseResponseProcessor(this);
        }
    }

    // Protected methods

    protected <T> Single<T> handleError(Throwable t) {
        // A failed host lookup is reported as no connection only when NetworkInfo says the device
        // is offline; otherwise the original error passes through.
        if (t instanceof UnknownHostException) {
            if (!networkInfo.isConnected()) {
                return Single.error(new NoInternetConnectionException());
            } else {
                return Single.error(t);
            }
        } else if (t instanceof RuntimeException) {
            // Unwraps one level, so a RuntimeException wrapping an IOException is emitted as that
            // IOException; one without a cause is emitted as is.
            Throwable cause = t.getCause();
            return Single.error(cause != null ? cause : t);
        } else {
            return Single.error(t);
        }
    }

    protected <T> RuntimeException handleErrorResponse(@Nonnull Response<T> response) throws Exception {
        // With a converter registered for 401, a 401 response uses it and a 500 falls back to the
        // default; the converted exception is thrown, never returned.
        RespExConverter converter = httpCodeToResponseHandlerMap.get(response.code());
        if (converter != null) {
            throw converter.convert(response);
        } else {
            throw defaultResponseToExceptionConverter.convert(response);
        }
    }
}
