package com.lorvotix.interprefy.model.data.transfer.object;

import lombok.Value;

/**
 * Body of the usage-stat service's start-session answer.
 */
@Value
public class UsageStatTokenDto {
    String token;
}
