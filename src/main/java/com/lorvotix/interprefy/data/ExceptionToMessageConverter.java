/*
 * Turns a Throwable into a display message: the exception's simple class name when it has no
 * localized message, otherwise that message filtered through WithoutOpenTokMentionString.
 */
package com.lorvotix.interprefy.data;

import android.text.TextUtils;

import com.lorvotix.interprefy.model.core.format.WithoutOpenTokMentionString;

import team.magora.java.misc.Converter;

public class ExceptionToMessageConverter implements Converter<Throwable, String> {

    @Override
    public String convert(Throwable throwable) {
        if (TextUtils.isEmpty(throwable.getLocalizedMessage())) {
            // For example, new IOException() with no message yields "IOException".
            return throwable.getClass().getSimpleName();
        } else {
            return new WithoutOpenTokMentionString(throwable.getLocalizedMessage()).value();
        }
    }
}
