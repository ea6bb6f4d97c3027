/*
 * Turns a failed Retrofit response into an AccessBlockedException. It parses the error body as a
 * JSON ErrorResponse and uses the first error's message, falling back to a fixed message when the
 * body is missing or unusable.
 */
package com.lorvotix.interprefy.model.data.transfer.source.network.retrofit.processor;

import com.google.gson.Gson;
import com.cyvimex.protocolapi.response.ErrorResponse;
import com.lorvotix.interprefy.model.data.transfer.source.network.exception.AccessBlockedException;

import java.io.IOException;

import javax.annotation.Nonnull;

import okhttp3.ResponseBody;

import retrofit2.Response;

import team.magora.java.network.retrofit.processor.RespExConverter;

public class UsageTrackerRespExConverter implements RespExConverter {
    @Override
    public Exception convert(@Nonnull Response<?> response) {
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            Gson gson = new Gson();
            try {
                ErrorResponse errorResponse = gson.fromJson(errorBody.string(), ErrorResponse.class);
                // Only the first error is read. An empty errors list throws
                // IndexOutOfBoundsException, and an empty body makes Gson return null, which
                // causes a NullPointerException; the catch turns both into the fallback.
                String message = errorResponse.getErrors().get(0).getMessage();
                return new AccessBlockedException(message);
            } catch (IOException | RuntimeException e) {
                // Failures are only printed, so control drops through to the generic exception
                // below.
                e.printStackTrace();
            }
        }

        return new AccessBlockedException("Access blocked for the unknown reason!");
    }
}
