/*
 * Contract for turning a Single of Retrofit responses into either a Completable that signals only
 * the outcome or a Single of the body.
 */
package team.magora.java.network.retrofit.processor;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.Response;

public interface SimpleResponseProcessor {

  <T> Completable processAsCompletable(Single<Response<T>> response);

  <T> Single<T> processAsSingle(Single<Response<T>> response);
}
