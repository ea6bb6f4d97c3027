package com.lorvotix.interprefy.data.network.interprefy.response;

import lombok.Getter;
import rx.functions.Func1;

/**
 * Response model carrying a usage tracking token.
 */
public class ResponseUsageTrackingToken {
    @Getter
    private String token;

    /**
     * Maps the response to its bare token string, which is null if the JSON has no token.
     */
    public static Func1<ResponseUsageTrackingToken, String> mapToModel = ResponseUsageTrackingToken::getToken;
}
