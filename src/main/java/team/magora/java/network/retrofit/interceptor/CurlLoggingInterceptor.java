package team.magora.java.network.retrofit.interceptor;

/**
 * Logs requests as curl command lines. Only its name and its Logger are used here.
 */
public class CurlLoggingInterceptor {

    public interface Logger {
        void log(String message);
    }
}
