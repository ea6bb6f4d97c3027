/*
 * Sends an interpreting booking request by forwarding the event details and the contact details to
 * the data layer inherited from AbstractViewModel, and returns an Observable for the caller to
 * subscribe to. It keeps no state of its own and subscribes to nothing in the data store, so it is
 * ready for use once constructed.
 */
package com.lorvotix.interprefy.ui.fragment.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorvotix.interprefy.ui.AbstractViewModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BookingViewModel extends AbstractViewModel {

    public BookingViewModel(Context context) {
        super(context);
    }

    @Override
    protected void subscribeToDataStoreInternal() {

    }

    public Observable<Void> bookInterpreting(@NonNull String eventDate,
                                       @NonNull String eventCountry,
                                       @NonNull String eventLengthDays,
                                       @NonNull String eventLengthHoursDay,
                                       @NonNull String eventAmountPeople,
                                       @NonNull String eventFromLang,
                                       @NonNull String eventToLang,
                                       @NonNull String contactName,
                                       @NonNull String contactEmail,
                                       @NonNull String contactPhone,
                                       @NonNull String contactCompany,
                                       @NonNull String contactRole) {
        // Work runs on the io scheduler and results arrive on the main thread, so subscribers may
        // touch views directly. All twelve values are passed on as strings, the counts included.
        return dataLayer.bookInterpreting(eventDate, eventCountry, eventLengthDays, eventLengthHoursDay, eventAmountPeople, eventFromLang,
                eventToLang, contactName, contactEmail, contactPhone, contactCompany, contactRole)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
