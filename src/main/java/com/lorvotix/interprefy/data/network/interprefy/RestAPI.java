/*
 * Retrofit declaration of three POST endpoints, each taking the Authorization header value as
 * given. Each returns the raw Response in an Observable, so status codes and bodies reach the
 * caller instead of being turned into errors by the adapter.
 */
package com.lorvotix.interprefy.data.network.interprefy;

import com.lorvotix.interprefy.data.network.interprefy.request.LoginToken;
import com.lorvotix.interprefy.data.network.interprefy.request.RequestBookInterpreting;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

public interface RestAPI {

    /**
     * The body is a LoginToken built from the login token and the user name.
     */
    @POST("rtcsessions/")
    Observable<Response<ResponseBody>> getRoom(@Header("Authorization") String authorizationHeader, @Body LoginToken body);

    @POST("networktestsessions/")
    Observable<Response<ResponseBody>> getTestSession(@Header("Authorization") String authorizationHeader);

    @POST("bookingemails/")
    Observable<Response<ResponseBody>> bookInterpreting(@Header("Authorization") String authorizationHeader, @Body RequestBookInterpreting body);

}
