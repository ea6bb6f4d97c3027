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

    public Observable<Void> bookInterpreting(@NonNull String date,
                                       @NonNull String country,
                                       @NonNull String lengthDays,
                                       @NonNull String lengthHoursDay,
                                       @NonNull String amountPeople,
                                       @NonNull String fromLang,
                                       @NonNull String toLang,
                                       @NonNull String name,
                                       @NonNull String email,
                                       @NonNull String phone,
                                       @NonNull String company,
                                       @NonNull String role) {
        // Work runs on the io scheduler and results arrive on the main thread, so subscribers may
        // touch views directly. Each value is named after the wire field it is sent under.
        return dataLayer.bookInterpreting(date, country, lengthDays, lengthHoursDay, amountPeople, fromLang,
                toLang, name, email, phone, company, role)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
