/*
 * Adds a typed AuthMeta to the login and password held by AuthRequest, so subclasses can bind a
 * concrete meta type.
 */
package com.cyvimex.protocolapi.request.auth;

public class MetaAuthRequest<T extends AuthMeta> extends AuthRequest {
    private final T meta;

    public MetaAuthRequest(String login, String password, T meta) {
        super(login, password);
        this.meta = meta;
    }

    public T getMeta() {
        return meta;
    }

    @Override
    public String toString() {
        // The password is printed as asterisks, never its value, while login and meta are shown.
        return "MetaAuthorizationRequest{" +
                "meta=" + meta +
                ", login=" + getLogin() +
                ", password=****" +
                '}';
    }
}
