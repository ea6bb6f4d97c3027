package com.lorvotix.interprefy.ui.fragment.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorvotix.interprefy.ui.AbstractViewModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Thin view model that forwards a booking request to the data layer.
 */
public class BookingViewModel extends AbstractViewModel {

    public BookingViewModel(Context context) {
        super(context);
    }

    /**
     * Keeps no data-store subscriptions; booking is a single request.
     */
    @Override
    protected void subscribeToDataStoreInternal() {

    }

    public Observable<Void> bookInterpreting(@NonNull String eventTitle,
                                       @NonNull String eventDate,
                                       @NonNull String eventType,
                                       @NonNull String isRemote,
                                       @NonNull String languageTo,
                                       @NonNull String languageFrom,
                                       @NonNull String address,
                                       @NonNull String coordinatorFullname,
                                       @NonNull String coordinatorEmail,
                                       @NonNull String companyName,
                                       @NonNull String description,
                                       @NonNull String paymentIntent) {
        // Work runs on the io scheduler and results arrive on the main thread, so subscribers may
        // touch views directly. All twelve values are passed on as strings, isRemote included.
        return dataLayer.bookInterpreting(eventTitle, eventDate, eventType, isRemote, languageTo, languageFrom,
                address, coordinatorFullname, coordinatorEmail, companyName, description, paymentIntent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
