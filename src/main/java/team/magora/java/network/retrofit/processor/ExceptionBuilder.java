/*
 * Builds an Exception from an error Retrofit Response; building may itself throw.
 */
package team.magora.java.network.retrofit.processor;

import retrofit2.Response;

public interface ExceptionBuilder {

  Exception build(Response<?> errorResponse) throws Exception;
}
