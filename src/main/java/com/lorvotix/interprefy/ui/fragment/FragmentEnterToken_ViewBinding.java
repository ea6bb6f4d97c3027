/*
 * Binds the fragment's view fields from an inflated layout and wires the book and connect buttons
 * to their handler methods through debouncing click listeners. Both button views are kept, so
 * unbind can detach their listeners and clear every bound field.
 */
package com.lorvotix.interprefy.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotix.interprefy.R;
import com.rey.material.widget.EditText;

public class FragmentEnterToken_ViewBinding implements Unbinder {
  private FragmentEnterToken target;

  /**
   * Holds the book button so unbind can remove its listener.
   */
  private View view2131230796;

  /**
   * Holds the connect button, which has no field in the fragment, so unbind can remove its
   * listener.
   */
  private View view2131230797;

  @UiThread
  public FragmentEnterToken_ViewBinding(final FragmentEnterToken target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or has the wrong type; the quoted text names
    // the field in that error.
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", ViewGroup.class);
    target.txtEnterToken = Utils.findRequiredViewAsType(source, R.id.txtEnterToken, "field 'txtEnterToken'", EditText.class);
    // The book button is both stored in a field and given a click handler.
    view = Utils.findRequiredView(source, R.id.btnBook, "field 'btnBookInterpreting' and method 'onBookInterpreting'");
    target.btnBookInterpreting = view;
    view2131230796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookInterpreting();
      }
    });
    target.layoutLogo = Utils.findRequiredViewAsType(source, R.id.layoutLogo, "field 'layoutLogo'", ViewGroup.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logoImageView, "field 'logoImageView'", ImageView.class);
    // The connect button only gets a click handler; onConnect reads the token from txtEnterToken.
    view = Utils.findRequiredView(source, R.id.btnConnect, "method 'onConnect'");
    view2131230797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentEnterToken target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContainer = null;
    target.txtEnterToken = null;
    target.btnBookInterpreting = null;
    target.layoutLogo = null;
    target.logoImageView = null;

    // Clearing the listeners drops the anonymous classes' references to the fragment.
    view2131230796.setOnClickListener(null);
    view2131230796 = null;
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
  }
}
