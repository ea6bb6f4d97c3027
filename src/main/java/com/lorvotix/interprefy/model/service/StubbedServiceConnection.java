/*
 * An Android ServiceConnection whose two callbacks only log what they receive at debug level; it
 * keeps no binder or other state, so binding with it gives no handle to the service.
 */
package com.lorvotix.interprefy.model.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StubbedServiceConnection implements ServiceConnection {
    private static final Logger log = LoggerFactory.getLogger(StubbedServiceConnection.class);
    @Override public void onServiceConnected(ComponentName name, IBinder service) {
        log.debug("onServiceConnected() called with: name = [" + name + "], service = [" + service + "]");
    }

    @Override public void onServiceDisconnected(ComponentName name) {
        log.debug("onServiceDisconnected() called with: name = [" + name + "]");
    }
}
