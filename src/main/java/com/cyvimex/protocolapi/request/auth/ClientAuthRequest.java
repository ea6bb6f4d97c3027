/*
 * Jackson-deserializable login request whose meta is a ClientAuthMeta; the JSON keys login,
 * password and meta map onto the MetaAuthRequest constructor.
 */
package com.cyvimex.protocolapi.request.auth;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ClientAuthRequest extends MetaAuthRequest<ClientAuthMeta> {
    @JsonCreator
    public ClientAuthRequest(@JsonProperty("login") String login,
                             @JsonProperty("password") String password,
                             @JsonProperty("meta") ClientAuthMeta meta) {
        super(login, password, meta);
    }

    @Override
    public String toString() {
        // Prefixes the parent's string, which masks the password.
        return "AuthRequest{} " + super.toString();
    }
}
