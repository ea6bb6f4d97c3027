/*
 * Unwraps RxJava Singles of Retrofit responses into a bare Completable or a Single of the body.
 * Upstream errors first go through the inherited handleError; each emitted Response is then
 * checked for success, and a failed one becomes a RuntimeException from the inherited
 * handleErrorResponse, thrown inside the operator so RxJava delivers it as onError. Instances come
 * from builder(), as the constructor is package-private.
 */
package team.magora.java.network.retrofit.processor;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import retrofit2.Response;

import team.magora.java.network.exception.UnexpectedServiceResponseException;
import team.magora.java.network.retrofit.processor.base.BaseResponseProcessor;
import team.magora.java.network.retrofit.processor.base.Supplier;

public class SimpleResponseProcessorImpl extends BaseResponseProcessor
  implements SimpleResponseProcessor {

  public static Builder builder() {
    return new Builder();
  }

  SimpleResponseProcessorImpl(Builder builder) {
    super(builder);
  }

  @Override
  public <T> Completable processAsCompletable(Single<Response<T>> responseSingle) {
    return responseSingle
      .onErrorResumeNext(this::handleError)
      .flatMapCompletable(this::mapToCompletable);
  }

  @Override
  public <T> Single<T> processAsSingle(Single<Response<T>> responseSingle) {
    return responseSingle
      .onErrorResumeNext(this::handleError)
      .map(this::extractData);
  }

  /**
   * Completable::complete takes no argument, so the Supplier overload of processResponse is chosen
   * and the body is never read.
   */
  private <T> CompletableSource mapToCompletable(Response<T> response) throws Exception {
    return processResponse(response, Completable::complete);
  }

  /**
   * The typed lambda parameter selects the Function overload; a successful response with a null
   * body fails with UnexpectedServiceResponseException instead of emitting null, which a Single
   * cannot carry.
   */
  private <T> T extractData(Response<T> response) throws Exception {
    return processResponse(response, (T body) -> {
      if (body == null) {
        throw new UnexpectedServiceResponseException(
          "Response body is unexpectedly empty");
      }
      return body;
    });
  }

  private <T, K> K processResponse(Response<T> response, Function<T, K> onSuccessFunction)
    throws Exception {
    return processResponse(response, onSuccessFunction, this::handleErrorResponse);
  }

  private <T, K> K processResponse(Response<T> response, Supplier<K> onSuccessSupplier)
    throws Exception {
    return processResponse(response, onSuccessSupplier, this::handleErrorResponse);
  }

  /**
   * isSuccessful means an HTTP code from 200 to 299; otherwise the exception built by the failure
   * function is thrown, so a normal return is always the success result.
   */
  private <T, K> K processResponse(Response<T> response,
    Function<T, K> onSuccessFunction,
    Function<Response<?>, RuntimeException> onFailureFunction) throws Exception {
    if (response.isSuccessful()) {
      return onSuccessFunction.apply(response.body());
    } else {
      throw onFailureFunction.apply(response);
    }
  }

  private <T, K> K processResponse(Response<T> response,
    Supplier<K> onSuccessSupplier,
    Function<Response<?>, RuntimeException> onFailureFunction) throws Exception {
    if (response.isSuccessful()) {
      return onSuccessSupplier.get();
    } else {
      throw onFailureFunction.apply(response);
    }
  }

  /**
   * Passes itself as the type parameter of BaseResponseProcessor.Builder; build() hands the whole
   * builder to the constructor, which passes it to the base class.
   */
  public static class Builder extends BaseResponseProcessor.Builder<Builder> {

    @Override
    public SimpleResponseProcessorImpl build() {
      return new SimpleResponseProcessorImpl(this);
    }
  }
}
