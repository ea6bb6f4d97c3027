package team.magora.java.network.retrofit.interceptor;

/**
 * Names the curl-style request log and its Logger; nothing here logs by itself. Only its name
 * and its Logger are used here.
 */
public class CurlLoggingInterceptor {

    public interface Logger {
        void log(String message);
    }
}
