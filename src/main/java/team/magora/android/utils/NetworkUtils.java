/*
 * Answers whether a network is connected by asking a new AndroidNetworkInfo built for the given
 * context.
 */
package team.magora.android.utils;

import android.content.Context;

import team.magora.android.network.retrofit.AndroidNetworkInfo;

public class NetworkUtils {

    public static boolean isInternetConnectionAvailable(Context context) {
        return new AndroidNetworkInfo(context).isConnected();
    }
}
