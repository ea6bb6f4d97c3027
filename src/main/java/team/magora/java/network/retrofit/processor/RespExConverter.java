/*
 * Specializes Converter to turn a Retrofit Response into an Exception, adding no methods.
 */
package team.magora.java.network.retrofit.processor;

import retrofit2.Response;

import team.magora.java.common.Converter;

public interface RespExConverter extends Converter<Response<?>, Exception> {

}
