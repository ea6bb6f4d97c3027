/*
 * Reports whether the device can use telephony by asking the system telephony service, through the
 * context given at construction, for its SIM state.
 */
package team.magora.android;

import android.content.Context;
import android.telephony.TelephonyManager;

import team.magora.java.PlatformInfo;

public class AndroidPlatformInfo implements PlatformInfo {
    private final Context context;

    public AndroidPlatformInfo(Context context) {
        this.context = context;
    }

    @Override
    public boolean hasTelephony() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // A missing service gives false, as does any SIM state other than ready.
        return telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
