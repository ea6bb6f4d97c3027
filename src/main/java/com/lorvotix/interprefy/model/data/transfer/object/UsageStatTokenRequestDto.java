/*
 * Immutable request body for starting a usage-stat session; under Lombok @Value, client is fixed
 * to "MOBILE" and is not a constructor argument.
 */
package com.lorvotix.interprefy.model.data.transfer.object;

import lombok.Value;

@Value
public class UsageStatTokenRequestDto {
    int sessionId;
    String loginToken;
    String uid;
    String client = "MOBILE";
}
