/*
 * Session id and token pair, copied unchanged into the view TokBoxInfo by toModel.
 */
package com.lorvotix.interprefy.data.network.interprefy.model;

import com.lorvotix.interprefy.data.view.TokBoxInfo;

import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
public class NetTokboxInfo {

    private String sessionId;
    private String sessionToken;

    public TokBoxInfo toModel() {
        return new TokBoxInfo(sessionId, sessionToken);
    }

}
