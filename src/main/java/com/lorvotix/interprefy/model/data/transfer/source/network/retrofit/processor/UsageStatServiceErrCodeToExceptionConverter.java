/*
 * Implements the shared Converter from an error-code string to an Exception; convert returns null
 * for every input.
 */
package com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.processor;

import team.magora.java.misc.Converter;

public class UsageStatServiceErrCodeToExceptionConverter implements Converter<String, Exception> {
    @Override
    public Exception convert(String errorCode) {
        return null;
    }
}
