/*
 * Callbacks that receive the bound service on connect and a notice on disconnect.
 */
package com.lorvotix.interprefy.data.service;

import android.app.Service;

public interface ConnectionDispatcher<S extends Service> {
    void onBind(S bindService);
    void onUnbind();
}
