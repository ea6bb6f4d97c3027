/*
 * Immutable client-details payload. Gson writes androidVersion under "android" and lastUserToken
 * under "userToken", while appVersion keeps its field name.
 */
package com.lorvotix.interprefy.data.network.interprefy.model;

import com.google.gson.annotations.SerializedName;

public class ClientInfoDto {

    private final String appVersion;
    @SerializedName("android")
    private final String androidVersion;
    @SerializedName("userToken")
    private final String lastUserToken;

    public ClientInfoDto(String appVersion, String androidVersion, String lastUserToken) {
        this.appVersion = appVersion;
        this.androidVersion = androidVersion;
        this.lastUserToken = lastUserToken;
    }

}
