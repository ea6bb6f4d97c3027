/*
 * Converts an unsuccessful Retrofit response into an exception built from its error body, parsed
 * as JSON with Gson. The optional code-to-exception and code-to-message converters are tried on
 * the top-level code, then on the first error field. After that, the messages from the body are
 * used. A response with a missing or empty error body falls back to a message carrying its HTTP
 * status.
 */
package team.magora.java.network.retrofit.processor.magora;

import com.google.gson.Gson;
import com.cyvimex.protocolapi.response.ErrorResponse;
import com.cyvimex.protocolapi.response.ResponseErrorField;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import retrofit2.Response;

import team.magora.java.misc.Converter;
import team.magora.java.network.exception.UnsuccessfulServiceResponseException;
import team.magora.java.network.retrofit.processor.RespExConverter;

public class LeopoldRespExConverter implements RespExConverter {
    private final Converter<String, Exception> codeToExceptionConverter;
    private final Converter<String, String> codeToMessageConverter;

    public LeopoldRespExConverter(@Nullable Converter<String, Exception> codeToExceptionConverter, @Nullable Converter<String, String> codeToMessageConverter) {
        this.codeToExceptionConverter = codeToExceptionConverter;
        this.codeToMessageConverter = codeToMessageConverter;
    }

    @Override
    public Exception convert(@Nonnull Response<?> response) throws Exception {
        // Retrofit fills errorBody only for unsuccessful responses; string() consumes it, so it is
        // read once here.
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            ErrorResponse errorResponse = new Gson().fromJson(errorBody.string(), ErrorResponse.class);
            if (errorResponse == null) {
                // An empty error body is reported like a missing one.
                return new UnsuccessfulServiceResponseException("HTTP code: " + response.code());
            }
            if (codeToExceptionConverter != null) {
                // A non-null exception from the converter is returned as is; null means the code
                // is unmapped and the next step is tried.
                Exception exception = codeToExceptionConverter.convert(errorResponse.getCode());
                if (exception != null) {
                    return exception;
                }
            }
            if (codeToMessageConverter != null) {
                String message = codeToMessageConverter.convert(errorResponse.getCode());
                if (message != null) {
                    return new UnsuccessfulServiceResponseException(message);
                }
            }
            List<ResponseErrorField> errorFields = errorResponse.getErrors();
            // Only the first error field is consulted.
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
                // Reached when both converters leave the first field's code unmapped, so that
                // field's own message becomes the exception text.
                return new UnsuccessfulServiceResponseException(errorFields.get(0).getMessage());
            } else {
                String message = errorResponse.getMessage();
                // A blank or missing message with no error fields yields null.
                if (message != null && !message.trim().equals("")) {
                    return new UnsuccessfulServiceResponseException(message);
                } else {
                    return null;
                }
            }
        } else {
            // Example: a 503 without an error body gives the message "HTTP code: 503".
            return new UnsuccessfulServiceResponseException("HTTP code: " + response.code());
        }
    }
}
