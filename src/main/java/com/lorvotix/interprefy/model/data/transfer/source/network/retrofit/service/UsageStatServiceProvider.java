/*
 * Supplies the Retrofit UsageStatService client to its callers.
 */
package com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.service;

public interface UsageStatServiceProvider {
    UsageStatService getUsageStatService();
}
