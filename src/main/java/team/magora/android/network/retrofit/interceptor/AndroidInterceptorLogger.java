/*
 * Sends each message from CurlLoggingInterceptor to Android's debug log, tagged with that
 * interceptor's simple class name.
 */
package team.magora.android.network.retrofit.interceptor;

import android.util.Log;

import team.magora.java.network.retrofit.interceptor.CurlLoggingInterceptor;

public class AndroidInterceptorLogger implements CurlLoggingInterceptor.Logger {

    private static final String LOG_TAG = CurlLoggingInterceptor.class.getSimpleName();

    @Override
    public void log(String message) {
        Log.d(LOG_TAG, message);
    }
}
