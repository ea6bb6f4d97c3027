package com.lorvotix.interprefy.application.dagger;

import android.content.Context;

/**
 * Holds the Context that DataModule and NetworkModule build their objects with.
 */
public abstract class AbstractModule {
    protected final Context context;

    protected AbstractModule(Context context) {
        this.context = context;
    }
}
