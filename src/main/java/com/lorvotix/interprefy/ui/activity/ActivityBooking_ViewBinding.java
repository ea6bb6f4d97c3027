/*
 * ButterKnife binding for ActivityBooking. The constructor looks up the send button and the twelve
 * text fields, wires the button to onSendBooking and stores the list on the activity's fields. The
 * activity's ButterKnife.bind call creates it, and onDestroy calls unbind, which reverses all of
 * this. Each view lookup fails at once if the layout lacks the id, so a missing view shows up at
 * bind time rather than on a click.
 */
package com.lorvotix.interprefy.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotix.interprefy.R;
import com.rey.material.widget.EditText;

public class ActivityBooking_ViewBinding implements Unbinder {
  private ActivityBooking target;

  private View viewSend;

  @UiThread
  public ActivityBooking_ViewBinding(ActivityBooking target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityBooking_ViewBinding(final ActivityBooking target, View source) {
    this.target = target;

    // Throws IllegalStateException with this description if the layout has no such button.
    viewSend = Utils.findRequiredView(source, R.id.btnSendBooking, "method 'onSendBooking'");
    // The debouncing listener drops clicks that follow one another too quickly, so one tap
    // triggers one booking.
    viewSend.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendBooking();
      }
    });
    // The order here sets the list order that onSendBooking relies on for its indices, and each
    // lookup throws if its view is missing.
    target.fields = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'fields'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.txtCountry, "field 'fields'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.txtLengthDays, "field 'fields'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.txtLengthHoursDay, "field 'fields'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.txtAmountPeople, "field 'fields'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.txtFromLang, "field 'fields'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.txtToLang, "field 'fields'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.txtName, "field 'fields'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'fields'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'fields'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.txtCompany, "field 'fields'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.txtRole, "field 'fields'", EditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityBooking target = this.target;
    // A second unbind fails here because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fields = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
