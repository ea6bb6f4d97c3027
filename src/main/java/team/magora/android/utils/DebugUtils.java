/*
 * Turns Android orientation int constants into their constant names and reports them for
 * debugging, either as a short Toast or as a Logcat debug line. Two kinds are handled: the
 * orientation an Activity requested, mapped through serializeScreenOrientation, and the current
 * Configuration orientation, mapped through serializeConfigOrientation. Both mappers throw a
 * RuntimeException on any value they do not list, so every reporting method can throw too.
 */
package team.magora.android.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public class DebugUtils {

  /**
   * Reads the activity's own requested orientation and prefixes the text with "Activity: " to tell
   * it apart from fragment reports. Toast.makeText needs a thread with a Looper, so call this from
   * the UI thread.
   */
  public static void logOrientationUsingToast(Activity activity) {
    int orientation = activity.getRequestedOrientation();
    String serializedValue = serializeScreenOrientation(orientation);
    Toast.makeText(activity, "Activity: " + serializedValue, Toast.LENGTH_SHORT).show();
  }

  /**
   * Logs at debug level with the activity's simple class name as the tag, so entries can be
   * filtered per screen.
   */
  public static void logOrientationUsingLogcat(Activity activity) {
    int orientation = activity.getRequestedOrientation();
    String serializedValue = serializeScreenOrientation(orientation);
    String tag = activity.getClass().getSimpleName();
    Log.d(tag, "Requested Orientation: " + serializedValue);
  }

  /**
   * A fragment has no requested orientation of its own, so this reads the host activity's. Call it
   * only while the fragment is attached, since both the orientation and the Toast context come
   * from the host.
   */
  public static void logOrientationUsingToast(Fragment fragment) {
    int orientation = fragment.getActivity().getRequestedOrientation();
    String serializedValue = serializeScreenOrientation(orientation);
    Toast.makeText(fragment.getContext(), "Fragment: " + serializedValue, Toast.LENGTH_SHORT).show();
  }

  /**
   * Same lookup as the fragment Toast variant, but tagged with the fragment's class name rather
   * than the activity's.
   */
  public static void logOrientationUsingLogcat(Fragment fragment) {
    int orientation = fragment.getActivity().getRequestedOrientation();
    String serializedValue = serializeScreenOrientation(orientation);
    String tag = fragment.getClass().getSimpleName();
    Log.d(tag, "Requested Orientation: " + serializedValue);
  }

  /**
   * Reports the orientation the resources are currently configured for, which can differ from the
   * requested one: while an activity requests SCREEN_ORIENTATION_SENSOR, this shows the concrete
   * ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE in effect.
   */
  public static void logConfigOrientationUsingToast(Fragment fragment) {
    int orientation = fragment.getResources().getConfiguration().orientation;
    String serializedValue = serializeConfigOrientation(orientation);
    Toast.makeText(fragment.getContext(), "Fragment: " + serializedValue, Toast.LENGTH_SHORT)
      .show();
  }

  /**
   * The message says "Configuration" so these lines are not confused with requested-orientation
   * lines under the same fragment tag.
   */
  public static void logConfigOrientationUsingLogcat(Fragment fragment) {
    int orientation = fragment.getResources().getConfiguration().orientation;
    String serializedValue = serializeConfigOrientation(orientation);
    String tag = fragment.getClass().getSimpleName();
    Log.d(tag, "Configuration Orientation: " + serializedValue);
  }

  /**
   * Only landscape, portrait and undefined are accepted; any other Configuration.orientation value
   * throws instead of returning a name.
   */
  public static String serializeConfigOrientation(int value) {
    switch (value) {
      case Configuration.ORIENTATION_LANDSCAPE:
        return "ORIENTATION_LANDSCAPE";
      case Configuration.ORIENTATION_PORTRAIT:
        return "ORIENTATION_PORTRAIT";
      case Configuration.ORIENTATION_UNDEFINED:
        return "ORIENTATION_UNDEFINED";
      default:
        throw new RuntimeException("Unknown screen orientation: " + value);
    }
  }

  /**
   * Sixteen ActivityInfo.SCREEN_ORIENTATION_* values are listed; an unlisted value throws a
   * RuntimeException rather than returning a fallback string.
   */
  public static String serializeScreenOrientation(int value) {
    switch (value) {
      case ActivityInfo.SCREEN_ORIENTATION_NOSENSOR:
        return "SCREEN_ORIENTATION_NOSENSOR";
      case ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED:
        return "SCREEN_ORIENTATION_UNSPECIFIED";
      case ActivityInfo.SCREEN_ORIENTATION_BEHIND:
        return "SCREEN_ORIENTATION_BEHIND";
      case ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR:
        return "SCREEN_ORIENTATION_FULL_SENSOR";
      case ActivityInfo.SCREEN_ORIENTATION_FULL_USER:
        return "SCREEN_ORIENTATION_FULL_USER";
      case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
        return "SCREEN_ORIENTATION_LANDSCAPE";
      case ActivityInfo.SCREEN_ORIENTATION_LOCKED:
        return "SCREEN_ORIENTATION_LOCKED";
      case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
        return "SCREEN_ORIENTATION_PORTRAIT";
      case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
        return "SCREEN_ORIENTATION_REVERSE_LANDSCAPE";
      case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
        return "SCREEN_ORIENTATION_REVERSE_PORTRAIT";
      case ActivityInfo.SCREEN_ORIENTATION_SENSOR:
        return "SCREEN_ORIENTATION_SENSOR";
      case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
        return "SCREEN_ORIENTATION_SENSOR_LANDSCAPE";
      case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
        return "SCREEN_ORIENTATION_SENSOR_PORTRAIT";
      case ActivityInfo.SCREEN_ORIENTATION_USER:
        return "SCREEN_ORIENTATION_USER";
      case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
        return "SCREEN_ORIENTATION_USER_LANDSCAPE";
      case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
        return "SCREEN_ORIENTATION_USER_PORTRAIT";
      default:
        throw new RuntimeException("Unknown screen orientation: " + value);
    }
  }
}
