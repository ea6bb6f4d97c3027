package com.lorvotix.interprefy.data.network.interprefy;

import com.lorvotix.interprefy.data.network.interprefy.model.NetTokboxInfo;
import com.lorvotix.interprefy.data.network.interprefy.request.RequestBookInterpreting;
import com.lorvotix.interprefy.data.network.interprefy.response.ResponseRoom;

import rx.Observable;

public interface RestApiBean {

    Observable<ResponseRoom> getRoom(String uri, String pin, String accessBy);

    Observable<NetTokboxInfo> getTestSession(String uri);

    /**
     * On success this emits a single null and then completes, so react to the emission, not its
     * value.
     */
    Observable<Void> bookInterpreting(String uri, RequestBookInterpreting requestData);

}
