/*
 * Parses an error body as JSON with Gson and maps it to an exception. Two optional converters
 * keyed by a string code are tried in a fixed order, first on the top-level code and then on the
 * first listed error field. If neither converter gives a result, messages carried in the body are
 * used instead. Null is returned when nothing usable is found.
 */
package team.magora.java.network.retrofit.processor.magora;

import com.google.gson.Gson;
import com.cyvimex.protocolapi.response.ErrorResponse;
import com.cyvimex.protocolapi.response.ResponseErrorField;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import team.magora.java.misc.Converter;
import team.magora.java.network.exception.UnsuccessfulServiceResponseException;
import team.magora.java.network.retrofit.processor.base.ErrorResponseParser;

public class LeopoldErrorResponseParserImpl implements ErrorResponseParser {
    private final Converter<String, Exception> codeToExceptionConverter;
    private final Converter<String, String> codeToMessageConverter;

    public LeopoldErrorResponseParserImpl(@Nullable Converter<String, Exception> codeToExceptionConverter, @Nullable Converter<String, String> codeToMessageConverter) {
        this.codeToExceptionConverter = codeToExceptionConverter;
        this.codeToMessageConverter = codeToMessageConverter;
    }

    @Override
    public Exception parse(ResponseBody responseBody) throws IOException {
        // string() reads the whole body, so it can be parsed only once; Gson yields null for an
        // empty body.
        ErrorResponse response = new Gson().fromJson(responseBody.string(), ErrorResponse.class);
        if (response == null) {
            // An empty body holds no code, field or message.
            return null;
        }
        // An exception mapping wins over a message mapping for the same code; a null result from
        // either means the code is unmapped and the next step is tried.
        if (codeToExceptionConverter != null) {
            Exception exception = codeToExceptionConverter.convert(response.getCode());
            if (exception != null) {
                return exception;
            }
        }
        if (codeToMessageConverter != null) {
            String message = codeToMessageConverter.convert(response.getCode());
            if (message != null) {
                return new UnsuccessfulServiceResponseException(message);
            }
        }
        // Only the first error field is examined; any others are ignored.
        List<ResponseErrorField> errorFields = response.getErrors();
        if (errorFields != null && !errorFields.isEmpty()) {
            if (codeToExceptionConverter != null) {
                Exception exception = codeToExceptionConverter.convert(errorFields.get(0).getCode());
                if (exception != null) {
                    return exception;
                }
            }
            if (codeToMessageConverter != null) {
                String message = codeToMessageConverter.convert(errorFields.get(0).getCode());
                if (message != null) {
                    return new UnsuccessfulServiceResponseException(message);
                }
            }
            // Example: when the top-level code and the first field's code are both unmapped and
            // that field's message is "m", the result is
            // UnsuccessfulServiceResponseException("m").
            return new UnsuccessfulServiceResponseException(errorFields.get(0).getMessage());
        } else {
            String message = response.getMessage();
            // A message of only spaces counts as absent, giving null.
            if (message != null && !message.trim().equals("")) {
                return new UnsuccessfulServiceResponseException(message);
            } else {
                return null;
            }
        }
    }
}
