/*
 * Binder that hands back the bound service instance of type S.
 */
package com.lorvotix.interprefy.data.service;

import android.os.IBinder;

public interface BaseBinder<S> extends IBinder {
    S getService();
}
