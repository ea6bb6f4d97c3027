/*
 * Bridges Android service binding to a ConnectionDispatcher. On connect it unwraps the service
 * from a BaseBinder and passes it to onBind, and on disconnect it calls onUnbind.
 */
package com.lorvotix.interprefy.data.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class BaseServiceConnectionImpl<S extends Service> implements ServiceConnection {
    private final ConnectionDispatcher<S> dispatcher;

    public BaseServiceConnectionImpl(ConnectionDispatcher<S> dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Binders that do not implement BaseBinder are ignored, so onBind never fires for them.
        if (service instanceof BaseBinder) {
            @SuppressWarnings("unchecked")
            S bindService = (S) ((BaseBinder) service).getService();

            // A null dispatcher makes both callbacks do nothing.
            if (dispatcher != null) dispatcher.onBind(bindService);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (dispatcher != null) dispatcher.onUnbind();
    }
}
