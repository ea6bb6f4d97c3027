/*
 * Higher-level contract over the raw endpoints that returns parsed results instead of Response
 * objects. getRoom takes the token and user name separately, and a successful booking yields only
 * a Void value.
 */
package com.lorvotix.interprefy.data.network.interprefy;

import com.lorvotix.interprefy.data.network.interprefy.model.NetTokboxInfo;
import com.lorvotix.interprefy.data.network.interprefy.request.RequestBookInterpreting;
import com.lorvotix.interprefy.data.network.interprefy.response.ResponseRoom;

import rx.Observable;

public interface RestApiBean {

    Observable<ResponseRoom> getRoom(String authorizationHeader, String loginToken, String userName);

    Observable<NetTokboxInfo> getTestSession(String authorizationHeader);

    Observable<Void> bookInterpreting(String authorizationHeader, RequestBookInterpreting requestData);

}
