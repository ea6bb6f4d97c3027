/*
 * Screen that collects the twelve booking fields and submits them through BookingViewModel.
 * onCreate binds the views and makes sure a service instance type is set. A tap on send reads
 * every field in order, shows progress and subscribes to the booking call; its error or completion
 * hides the progress and shows a dialog. onDestroy releases the bindings and cancels a booking
 * that is still running.
 */
package com.lorvotix.interprefy.ui.activity;

import android.accounts.NetworkErrorException;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorvotix.interprefy.R;
import com.lorvotix.interprefy.application.Interprefy;
import com.lorvotix.interprefy.model.core.object.ServiceInstanceType;
import com.lorvotix.interprefy.model.data.storage.MutableServiceConfigsStorage;
import com.lorvotix.interprefy.ui.activity.base.CommonActivity;
import com.lorvotix.interprefy.ui.fragment.viewmodel.BookingViewModel;
import com.rey.material.widget.EditText;

import java.util.List;

import rx.Subscription;

import team.magora.android.util.DialogUtils;

/**
 * The "book interpreting" form; it needs no token.
 */
public class ActivityBooking extends CommonActivity {

    /**
     * In the order of BookingViewModel.bookInterpreting: the event's fields, then the contact's.
     */
    @BindViews({R.id.txtDate, R.id.txtCountry, R.id.txtLengthDays, R.id.txtLengthHoursDay, R.id.txtAmountPeople,
            R.id.txtFromLang, R.id.txtToLang, R.id.txtName, R.id.txtEmail, R.id.txtPhone, R.id.txtCompany, R.id.txtRole})
    protected List<EditText> fields;

    /**
     * The latest booking call, kept so onDestroy can cancel it before its callbacks reach a
     * destroyed activity.
     */
    private Subscription bookingSubscription;

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking);
        // Fills fields and the send click handler; the returned Unbinder undoes both in onDestroy.
        unbinder = ButterKnife.bind(this);
        // Booking needs no token: until a token chooses the instance, it goes to the default one.
        MutableServiceConfigsStorage serviceConfigsStorage = Interprefy.get(this).getComponent().serviceConfigsStorage();
        // Only a null type is replaced, so an instance type chosen earlier is kept.
        if (serviceConfigsStorage.getInstanceType() == null)
            serviceConfigsStorage.setInstanceType(ServiceInstanceType.DEFAULT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        if (bookingSubscription != null)
            bookingSubscription.unsubscribe();
    }

    @OnClick(R.id.btnSendBooking)
    protected void onSendBooking() {
        // Builds one value per bound field; the indices below assume exactly twelve fields in
        // their declared order, for example values[7] is txtName.
        String[] values = new String[fields.size()];
        for (int i = 0; i < values.length; i++)
            values[i] = String.valueOf(fields.get(i).getText());
        showProgressDialog();
        // onNext values are ignored; the result comes only from onError or onCompleted.
        bookingSubscription = new BookingViewModel(this)
                .bookInterpreting(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], values[8], values[9], values[10], values[11])
                .subscribe(ignored -> {
                }, e -> {
                    hideProgressDialog();
                    // The message of a NetworkErrorException is shown as it is; any other failure
                    // gets the generic booking-failed text.
                    if (e instanceof NetworkErrorException) // offline
                        DialogUtils.showInfoDialog(this, e.getMessage());
                    else
                        showAlertDialog(R.string.text_booking_failed);
                }, () -> {
                    hideProgressDialog();
                    // Both the button and a dismissal finish the activity, so the form closes
                    // either way once the booking is sent.
                    DialogUtils.showInfoDialog(this, null, getString(R.string.text_booking_sent),
                            (dialog, which) -> finish(), dialog -> finish());
                });
    }
}
