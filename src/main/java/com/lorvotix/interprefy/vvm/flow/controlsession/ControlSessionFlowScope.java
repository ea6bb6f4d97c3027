/*
 * Declares a runtime-retained javax.inject scope annotation for the control session flow, visible
 * only within this package.
 */
package com.lorvotix.interprefy.vvm.flow.controlsession;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
@interface ControlSessionFlowScope {
}
