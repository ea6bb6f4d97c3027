/*
 * Binding states that AndroidServiceBinder publishes: BOUND after onBind and UNBOUND after
 * onUnbind.
 */
package com.lorvotix.interprefy.model.service;

public enum BindingState {
    BOUND,
    UNBOUND;
}
