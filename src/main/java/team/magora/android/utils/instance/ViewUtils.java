/*
 * Blocks repeated taps by disabling a view and re-enabling it after a delay in milliseconds, taken
 * either from the constructor or from each call.
 */
package team.magora.android.utils.instance;

import android.os.Handler;
import android.view.View;

public class ViewUtils {

  private final int defaultSingleClickProtectionDuration;

  public ViewUtils(int defaultSingleClickProtectionDuration) {
    this.defaultSingleClickProtectionDuration = defaultSingleClickProtectionDuration;
  }

  public <T extends View> void ensureSingleClick(T view) {
    ensureSingleClick(view, defaultSingleClickProtectionDuration);
  }

  public <T extends View> void ensureSingleClick(T view, int delay) {
    view.setEnabled(false);
    new Handler().postDelayed(() -> view.setEnabled(true), delay);
  }
}
