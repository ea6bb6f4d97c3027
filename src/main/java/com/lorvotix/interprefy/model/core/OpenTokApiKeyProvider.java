/*
 * Supplies the OpenTok API key to use, declared never null.
 */
package com.lorvotix.interprefy.model.core;

import androidx.annotation.NonNull;

public interface OpenTokApiKeyProvider {
    @NonNull
    String getApiKey();
}
