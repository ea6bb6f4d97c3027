/*
 * Finds the RecyclerView with id rv_languages in the given view and stores it in the fragment,
 * failing if it is absent or of another type. unbind clears that field again.
 */
package com.lorvotix.interprefy.vvm.screen.managelanguage.selectlanguage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotix.interprefy.R;

public class SelectLanguageFragment_ViewBinding implements Unbinder {
  private SelectLanguageFragment target;

  @UiThread
  public SelectLanguageFragment_ViewBinding(SelectLanguageFragment target, View source) {
    this.target = target;

    target.languagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_languages, "field 'languagesRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLanguageFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languagesRecyclerView = null;
  }
}
