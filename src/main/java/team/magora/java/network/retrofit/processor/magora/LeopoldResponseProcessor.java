/*
 * Contract for turning a Retrofit call that yields a wrapped success payload into either a
 * Completable or a Single of the unwrapped data.
 */
package team.magora.java.network.retrofit.processor.magora;

import com.cyvimex.protocolapi.response.SuccessResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.Response;

public interface LeopoldResponseProcessor {
    <T> Completable processAsCompletable(Single<Response<SuccessResponse<T>>> responseSingle);

    <T> Single<T> processAsSingle(Single<Response<SuccessResponse<T>>> responseSingle);
}
