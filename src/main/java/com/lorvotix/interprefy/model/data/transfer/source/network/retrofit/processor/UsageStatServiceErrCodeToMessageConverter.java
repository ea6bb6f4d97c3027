/*
 * Implements the shared Converter from an error-code string to a message string; convert returns
 * null for every input.
 */
package com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.processor;

import team.magora.java.misc.Converter;

public class UsageStatServiceErrCodeToMessageConverter implements Converter<String, String> {
    @Override
    public String convert(String errorCode) {
        return null;
    }
}
