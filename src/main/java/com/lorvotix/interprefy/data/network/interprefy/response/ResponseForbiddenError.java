/*
 * Reads the JSON "loginToken" array of a forbidden-error body into a list of error strings.
 */
package com.lorvotix.interprefy.data.network.interprefy.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseForbiddenError {
    @SerializedName("loginToken")
    public List<String> errors;

    public List<String> getErrors() {
        return errors;
    }
}
