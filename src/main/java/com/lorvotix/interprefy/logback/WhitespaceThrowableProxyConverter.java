/*
 * Renders a throwable through Logback's standard throwable converter and adds a line separator
 * before and after the result, setting the trace apart from the surrounding log text.
 */
package com.lorvotix.interprefy.logback;

import ch.qos.logback.classic.pattern.ThrowableProxyConverter;
import ch.qos.logback.classic.spi.IThrowableProxy;
import ch.qos.logback.core.CoreConstants;

public class WhitespaceThrowableProxyConverter extends ThrowableProxyConverter {

    @Override
    protected String throwableProxyToString(IThrowableProxy throwableProxy) {
        return CoreConstants.LINE_SEPARATOR + super.throwableProxyToString(throwableProxy) + CoreConstants.LINE_SEPARATOR;
    }

}
