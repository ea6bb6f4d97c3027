/*
 * Concrete AuthMeta that Jackson builds from the keys deviceId, versionApp and pushDeviceId.
 */
package com.cyvimex.protocolapi.request.auth;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class SimpleAuthMeta extends AbstractAuthMeta {
    @JsonCreator
    public SimpleAuthMeta(@JsonProperty("deviceId") String deviceId,
                          @JsonProperty("versionApp") String versionApp,
                          @JsonProperty("pushDeviceId") String pushDeviceId) {
        // The arguments go in the order deviceId, versionApp, pushDeviceId, which AbstractAuthMeta
        // expects; swapping the last two would mix up the values.
        super(deviceId, versionApp, pushDeviceId);
    }

    @Override
    public String toString() {
        // Reads the three values back through the inherited getters.
        return "SimpleAuthorizationMeta{" +
                "deviceId=" + getDeviceId() +
                ", pushDeviceId=" + getPushDeviceId() +
                ", versionApp=" + getVersionApp() +
                '}';
    }
}
