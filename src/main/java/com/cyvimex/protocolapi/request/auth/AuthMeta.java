/*
 * Read-only device, push and app-version details that MetaAuthRequest attaches to a login request.
 */
package com.cyvimex.protocolapi.request.auth;

public interface AuthMeta {
    String getDeviceId();

    String getPushDeviceId();

    String getVersionApp();
}
