/*
 * Holds the three AuthMeta values, which are fixed at construction, and returns them unchanged
 * from the getters. Subclasses only pass the values up through the protected constructor. Nothing
 * is checked, so a null argument stays null.
 */
package com.cyvimex.protocolapi.request.auth;

public abstract class AbstractAuthMeta implements AuthMeta {
    private final String deviceId;
    private final String versionApp;
    private final String pushDeviceId;

    protected AbstractAuthMeta(String deviceId, String versionApp, String pushDeviceId) {
        this.deviceId = deviceId;
        this.versionApp = versionApp;
        this.pushDeviceId = pushDeviceId;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String getVersionApp() {
        return versionApp;
    }

    @Override
    public String getPushDeviceId() {
        return pushDeviceId;
    }
}
