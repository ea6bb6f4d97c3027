/*
 * Turns an error response body into an exception, or fails reading it.
 */
package team.magora.java.network.retrofit.processor.base;

import java.io.IOException;

import okhttp3.ResponseBody;

public interface ErrorResponseParser {
    Exception parse(ResponseBody responseBody) throws IOException;
}
