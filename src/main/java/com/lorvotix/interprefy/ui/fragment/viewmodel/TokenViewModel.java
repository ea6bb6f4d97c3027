/*
 * Looks up a Room for a login token and user name through the inherited data layer, keeping no
 * state of its own.
 */
package com.lorvotix.interprefy.ui.fragment.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorvotix.interprefy.data.view.Room;
import com.lorvotix.interprefy.ui.AbstractViewModel;

import rx.Observable;
import rx.schedulers.Schedulers;

public class TokenViewModel extends AbstractViewModel {

    public TokenViewModel(Context context) {
        super(context);
    }

    @Override
    protected void subscribeToDataStoreInternal() {}

    public Observable<Room> getRoom(@NonNull String loginToken, @NonNull String userName) {
        // Only the subscription moves to the io scheduler; with no observeOn, subscribers must
        // switch to the main thread before touching views.
        return dataLayer.getRoom(loginToken, userName).subscribeOn(Schedulers.io());
    }
}
