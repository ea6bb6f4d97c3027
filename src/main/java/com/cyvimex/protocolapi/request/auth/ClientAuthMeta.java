/*
 * AuthMeta that adds nothing to AbstractAuthMeta; it passes all three values up unchanged.
 */
package com.cyvimex.protocolapi.request.auth;

public class ClientAuthMeta extends AbstractAuthMeta {
    public ClientAuthMeta(String deviceId, String versionApp, String pushDeviceId) {
        super(deviceId, versionApp, pushDeviceId);
    }
}
