/*
 * Binds to OpenTokServiceImpl on demand and exposes the result through RxJava types.
 * getBoundService returns the cached service at once, or stores its emitter and calls
 * Context.bindService. When onBind later arrives through the ServiceBindingListener side of this
 * class, it caches the service, pushes BOUND and succeeds the stored Single. unbindService works
 * the same way in reverse: it parks a Completable emitter until onUnbind clears the service and
 * pushes UNBOUND. Each direction keeps one pending emitter, so a second subscription made before
 * the callback takes the place of the first.
 */
package com.lorvotix.interprefy.model.service;

import android.content.Context;
import android.content.Intent;

import com.lorvotix.interprefy.data.service.OpenTokServiceImpl;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.subjects.Subject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AndroidServiceBinder<T> implements ServiceBinder<T>, ServiceBindingListener<T> {
    private static final Logger log = LoggerFactory.getLogger(AndroidServiceBinder.class);

    private final Context context;
    /**
     * The same connection object is passed to bindService and unbindService, because Android
     * unbinds by the connection instance that was used to bind.
     */
    private final StubbedServiceConnection stubbedServiceConnection;

    /**
     * Non-null from onBind until onUnbind; isServiceBound and both Rx methods branch on it.
     */
    private T service;

    /**
     * Supplied from outside, so every holder of the subject sees the BOUND/UNBOUND pushes, and it
     * is returned directly as the observable.
     */
    private final Subject<BindingState> bindingStateSubject;
    /**
     * Pending subscriber of getBoundService; it is cleared once onBind delivers the service.
     */
    private SingleEmitter<T> bindServiceEmitter;
    private CompletableEmitter unbindServiceEmitter;

    public AndroidServiceBinder(Context context, Subject<BindingState> bindingStateSubject) {
        this.stubbedServiceConnection = new StubbedServiceConnection();
        this.context = context;
        this.bindingStateSubject = bindingStateSubject;
    }

    @Override
    public boolean isServiceBound() {
        return service != null;
    }

    @Override
    public Single<T> getBoundService() {
        // Deferred: nothing happens until subscription, and every subscription checks the cached
        // service again.
        return Single.create(e -> {
            log.debug("getBoundService() called: " + toString());
            if (service != null) {
                log.debug("getBoundService(): service is NOT null");
                e.onSuccess(service);
            } else {
                log.debug("getBoundService(): service is NULL, bind");
                // Stored before binding so that onBind, which may arrive on a later callback, can
                // succeed this subscriber.
                bindServiceEmitter = e;
                bindService();
            }
        });
    }

    @Override
    public Completable unbindService() {
        return Completable.create(e -> {
            log.debug("unbindService() called");
            if (service != null) {
                log.debug("unbindService(): service is NOT null, unbind");
                // Stored before unbinding so that onUnbind can complete this subscriber.
                unbindServiceEmitter = e;
                unbindServiceInternal();
            } else {
                log.debug("unbindService(): service is NULL");
                // Already unbound: completes at once without touching the context.
                e.onComplete();
            }
        });
    }

    @Override
    public Observable<BindingState> getBindingStateObservable() {
        return bindingStateSubject;
    }

    @Override
    public void onBind(T service) {
        log.debug("onBind() called with: service = [" + service + "]");
        this.service = service;
        log.debug("ASNTFCTN :: onBind {asb: " + Integer.toHexString(hashCode()) + "}");
        bindingStateSubject.onNext(BindingState.BOUND);
        // Null when onBind was not requested through getBoundService; the BOUND state is still
        // published.
        if (bindServiceEmitter != null) {
            bindServiceEmitter.onSuccess(service);
            bindServiceEmitter = null;
        }
    }

    @Override
    public void onUnbind() {
        log.debug("onUnbind() called");
        service = null;
        log.debug("ASNTFCTN :: onUnbind {asb: " + Integer.toHexString(hashCode()) + "}");
        bindingStateSubject.onNext(BindingState.UNBOUND);
        if (unbindServiceEmitter != null) {
            unbindServiceEmitter.onComplete();
            unbindServiceEmitter = null;
        }
    }

    private void bindService() {
        log.debug("bindService() called");
        Intent intent = new Intent(context, OpenTokServiceImpl.class);
        // BIND_AUTO_CREATE starts the service if it is not running. The returned boolean is not
        // checked, so a refused bind sends no signal to the stored emitter here.
        context.bindService(intent, stubbedServiceConnection, Context.BIND_AUTO_CREATE);
    }

    private void unbindServiceInternal() {
        log.debug("unbindServiceInternal() called");
        context.unbindService(stubbedServiceConnection);
    }
}
