/*
 * Reduces a usage-stat token DTO to its bare token string, the form that the provider's
 * startSession hands to its callers.
 */
package com.lorvotix.interprefy.model.data.transfer.object;

import team.magora.java.misc.Converter;

public class UsageStatTokenDtoToBoConverter implements Converter<UsageStatTokenDto, String> {

    @Override
    public String convert(UsageStatTokenDto fromDto) {
        return fromDto.getToken();
    }
}
