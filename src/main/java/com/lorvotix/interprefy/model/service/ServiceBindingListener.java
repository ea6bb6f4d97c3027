package com.lorvotix.interprefy.model.service;

/**
 * Callback pair for a service becoming bound, with its instance, and becoming unbound.
 */
public interface ServiceBindingListener<T> {
    void onBind(T service);
    void onUnbind();
}
