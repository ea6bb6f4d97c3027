package team.magora.java.network.retrofit.interceptor;

/**
 * Only its name and its Logger are used here: it names the curl-style request log and the Logger
 * that log is written to, and logs nothing itself.
 */
public class CurlLoggingInterceptor {

    public interface Logger {
        void log(String message);
    }
}
