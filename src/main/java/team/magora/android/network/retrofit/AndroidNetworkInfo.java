/*
 * Reports connectivity through the platform ConnectivityManager, using the Context given at
 * construction. It answers true only when an active network exists and reports itself connected.
 */
package team.magora.android.network.retrofit;

import android.content.Context;
import android.net.ConnectivityManager;

import team.magora.java.network.NetworkInfo;

public class AndroidNetworkInfo implements NetworkInfo {

    private Context context;

    public AndroidNetworkInfo(Context context) {
        this.context = context;
    }

    @Override
    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context
                .CONNECTIVITY_SERVICE);
        // getSystemService can return null, and that case is treated as offline.
        if (cm == null)
            return false;
        android.net.NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
