/*
 * Base for network sources that check connectivity through the app context before a request.
 * Subclasses either test the plain boolean form or pass an Observer. With an Observer, a lost
 * connection sends a NetworkConnectionException with the localized no-internet text and then
 * onCompleted, and false is returned.
 */
package com.lorvotix.interprefy.data.network;

import android.content.Context;

import com.lorvotix.interprefy.R;
import com.lorvotix.interprefy.data.exception.NetworkConnectionException;

import rx.Observer;

import team.magora.android.utils.NetworkUtils;

public abstract class AbstractRestApi {

    protected final Context appContext;

    protected boolean checkConnection() {
        return NetworkUtils.isInternetConnectionAvailable(appContext);
    }

    protected AbstractRestApi(Context appContext) {
        this.appContext = appContext;
    }


    protected boolean checkConnection(Observer subscriber) {
        boolean connected = NetworkUtils.isInternetConnectionAvailable(appContext);

        if (connected) {
            return true;
        }

        // The observer has already been terminated on false, so the caller must not emit anything
        // further to it.
        subscriber.onError(new NetworkConnectionException(appContext.getString(R.string.text_error_no_internet)));
        subscriber.onCompleted();

        return false;
    }
}
