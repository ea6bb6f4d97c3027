/*
 * Supplies the Retrofit RestAPI client to its callers.
 */
package com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.service;

import com.lorvotix.interprefy.data.network.interprefy.RestAPI;

public interface EventServiceProvider {
    RestAPI getEventService();
}
