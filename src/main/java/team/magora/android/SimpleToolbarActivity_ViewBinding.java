/*
 * Binds the toolbar, title text and progress views of a SimpleToolbarActivity by looking them up
 * by id under a source view, and clears them again on unbind. The one-argument constructor uses
 * the window's decor view as source, so the search covers the activity's whole view hierarchy.
 */
package team.magora.android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SimpleToolbarActivity_ViewBinding implements Unbinder {
  private SimpleToolbarActivity target;

  @UiThread
  public SimpleToolbarActivity_ViewBinding(SimpleToolbarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpleToolbarActivity_ViewBinding(SimpleToolbarActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is not found or the view has the
    // wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitleTextView'", TextView.class);
    target.progressViewGroup = Utils.findRequiredViewAsType(source, R.id.vg_progress, "field 'progressViewGroup'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleToolbarActivity target = this.target;
    // The first call clears target, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitleTextView = null;
    target.progressViewGroup = null;
  }
}
