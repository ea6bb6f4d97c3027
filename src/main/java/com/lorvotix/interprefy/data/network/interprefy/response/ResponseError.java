/*
 * Reads the JSON "detail" field of an error body into a message with a getter.
 */
package com.lorvotix.interprefy.data.network.interprefy.response;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.ToString;

@ToString
public class ResponseError {
    @SerializedName("detail")
    @Getter
    private String message;
}
