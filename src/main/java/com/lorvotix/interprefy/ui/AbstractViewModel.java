package com.lorvotix.interprefy.ui;

import android.content.Context;

import com.lorvotix.interprefy.application.Interprefy;
import com.lorvotix.interprefy.data.DataLayer;

import javax.inject.Inject;

/**
 * Screen-side model built with new; it injects its own dataLayer through the app component.
 */
public abstract class AbstractViewModel {

    @Inject
    protected DataLayer dataLayer;

    public AbstractViewModel(Context context) {
        Interprefy.get(context).getComponent().inject(this);
    }

    public void subscribeToDataStore() {
        subscribeToDataStoreInternal();
    }

    /**
     * The subclasses keep no subscriptions, so there is nothing to release yet.
     */
    public void dispose() {
    }

    protected abstract void subscribeToDataStoreInternal();
}
