/*
 * Implements the two processing paths on top of the base processor. Each path first routes errors
 * of the incoming Single through handleError and then inspects the Response. A 2xx status goes to
 * a body handler, and any other status is turned into an exception by handleErrorResponse. The
 * Single path emits the payload data, while the Completable path also requires the body's code to
 * equal the success code.
 */
package team.magora.java.network.retrofit.processor.magora;

import com.cyvimex.protocolapi.response.ResponseCodes;
import com.cyvimex.protocolapi.response.SuccessResponse;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import retrofit2.Response;

import team.magora.java.network.exception.UnexpectedServiceResponseException;
import team.magora.java.network.retrofit.processor.base.BaseResponseProcessor;

public class LeopoldResponseProcessorImpl extends BaseResponseProcessor implements LeopoldResponseProcessor {
    public static Builder builder() {
        return new Builder();
    }

    LeopoldResponseProcessorImpl(Builder builder) {
        super(builder);
    }

    @Override
    public  <T> Completable processAsCompletable(Single<Response<SuccessResponse<T>>> responseSingle) {
        // onErrorResumeNext comes before the mapping step, so exceptions thrown while processing
        // the response are not passed through handleError.
        return responseSingle
                .onErrorResumeNext(this::handleError)
                .flatMapCompletable(this::mapToCompletable);
    }

    @Override
    public  <T> Single<T> processAsSingle(Single<Response<SuccessResponse<T>>> responseSingle) {
        return responseSingle
                .onErrorResumeNext(this::handleError)
                .map(this::extractData);
    }

    /**
     * A 2xx response without a body fails with UnexpectedServiceResponseException instead of
     * emitting.
     */
    private <T> T extractData(Response<SuccessResponse<T>> response) throws Exception {
        return processResponse(response, body -> {
            if (body != null) {
                return body.getData();
            } else {
                throw new UnexpectedServiceResponseException("Response body is unexpectedly empty");
            }
        });
    }

    private <T> CompletableSource mapToCompletable(Response<SuccessResponse<T>> response) throws Exception {
        return processResponse(response, body -> {
            if (body != null) {
                // Completion needs both a 2xx status and the success code in the body.
                if (body.getCode().equals(ResponseCodes.SUCCESS_CODE)) {
                    return Completable.complete();
                } else {
                    throw new UnexpectedServiceResponseException("HTTP code is successful, but logic code is '" + body.getCode() + "'");
                }
            } else {
                throw new UnexpectedServiceResponseException("Response body is unexpectedly empty");
            }
        });
    }

    private <T, K> K processResponse(Response<SuccessResponse<T>> response, Function<SuccessResponse<T>, K> processor) throws Exception {
        // Passes handleErrorResponse, which throws the converted exception itself, so the error
        // reaches the stream from inside apply.
        return processResponse(response, processor, this::handleErrorResponse);
    }

    private <T, K> K processResponse(Response<SuccessResponse<T>> response, Function<SuccessResponse<T>, K> processor, Function<Response<?>, RuntimeException> errorHandler) throws Exception {
        // isSuccessful is true for statuses 200 to 299; for example, 204 reaches the processor
        // with a null body, and 404 goes to the error handler.
        if (response.isSuccessful()) {
            return processor.apply(response.body());
        } else {
            throw errorHandler.apply(response);
        }
    }

    /**
     * Reuses the base builder's setters; build is overridden to construct this implementation.
     */
    public static class Builder extends BaseResponseProcessor.Builder<Builder> {
        @Override
        public LeopoldResponseProcessorImpl build() {
            return new LeopoldResponseProcessorImpl(this);
        }
    }
}
