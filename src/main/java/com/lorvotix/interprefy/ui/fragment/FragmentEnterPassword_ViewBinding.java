/*
 * Binds FragmentEnterPassword's views by finding the name field and the enter button in the
 * inflated layout and sending button clicks to onEnter; unbind undoes both, so the fragment holds
 * no views once its view is gone.
 */
package com.lorvotix.interprefy.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotix.interprefy.R;
import com.rey.material.widget.EditText;

public class FragmentEnterPassword_ViewBinding implements Unbinder {
  private FragmentEnterPassword target;

  private View viewEnter;

  @UiThread
  public FragmentEnterPassword_ViewBinding(final FragmentEnterPassword target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or has another type, and names the field or
    // method in the message.
    target.txtEnterPassword = Utils.findRequiredViewAsType(source, R.id.txtEnterPassword, "field 'txtEnterPassword'", EditText.class);
    viewEnter = Utils.findRequiredView(source, R.id.btnEnterPassword, "method 'onEnter'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not run
    // onEnter twice.
    viewEnter.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentEnterPassword target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEnterPassword = null;

    viewEnter.setOnClickListener(null);
    viewEnter = null;
  }
}
