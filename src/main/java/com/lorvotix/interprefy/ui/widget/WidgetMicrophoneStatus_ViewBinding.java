/*
 * Binds WidgetMicrophoneStatus's icon view by id through ButterKnife and releases it again on
 * unbind.
 */
package com.lorvotix.interprefy.ui.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotix.interprefy.R;

public class WidgetMicrophoneStatus_ViewBinding implements Unbinder {
  private WidgetMicrophoneStatus target;

  @UiThread
  public WidgetMicrophoneStatus_ViewBinding(WidgetMicrophoneStatus target) {
    // The target view is also the view searched for R.id.ivStatus.
    this(target, target);
  }

  @UiThread
  public WidgetMicrophoneStatus_ViewBinding(WidgetMicrophoneStatus target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an ImageView, naming the field in the message.
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'iconImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WidgetMicrophoneStatus target = this.target;
    // Clearing target first makes a second unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
  }
}
