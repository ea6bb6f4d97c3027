/*
 * Android Service base class that reports its own binding lifecycle to an injected
 * ServiceBindingListener. Binding hands the listener this instance cast to T, and unbinding
 * notifies it before deferring to the default behaviour.
 */
package com.lorvotix.interprefy.model.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import javax.inject.Inject;

@SuppressLint("Registered")
public class BindListenableService<T> extends Service {
    @Inject
    ServiceBindingListener<T> serviceBindingListener;

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        serviceBindingListener.onBind((T) this);
        // A plain Binder is returned because clients receive the service through the listener, not
        // through this binder.
        return new Binder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        serviceBindingListener.onUnbind();
        // Service.onUnbind returns false by default, so onRebind is not used and later binds go
        // through onBind again.
        return super.onUnbind(intent);
    }
}
