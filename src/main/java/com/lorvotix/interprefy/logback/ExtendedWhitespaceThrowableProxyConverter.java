/*
 * Renders a throwable through Logback's extended throwable converter and surrounds the text with
 * one line separator before and one after, so each stack trace stands on its own lines.
 */
package com.lorvotix.interprefy.logback;

import ch.qos.logback.classic.pattern.ExtendedThrowableProxyConverter;
import ch.qos.logback.classic.spi.IThrowableProxy;
import ch.qos.logback.core.CoreConstants;

public class ExtendedWhitespaceThrowableProxyConverter extends ExtendedThrowableProxyConverter {

    @Override
    protected String throwableProxyToString(IThrowableProxy throwableProxy) {
        return CoreConstants.LINE_SEPARATOR + super.throwableProxyToString(throwableProxy) + CoreConstants.LINE_SEPARATOR;
    }

}
