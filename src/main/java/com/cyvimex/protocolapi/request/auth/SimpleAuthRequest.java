/*
 * Jackson-deserializable login request whose meta is a SimpleAuthMeta; otherwise it matches
 * ClientAuthRequest.
 */
package com.cyvimex.protocolapi.request.auth;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class SimpleAuthRequest extends MetaAuthRequest<SimpleAuthMeta> {

    @JsonCreator
    public SimpleAuthRequest(@JsonProperty("login") String login,
                             @JsonProperty("password") String password,
                             @JsonProperty("meta") SimpleAuthMeta meta) {
        super(login, password, meta);
    }

    @Override
    public String toString() {
        // Prefixes the parent's string, in which the password is masked.
        return "SimpleAuthorizationRequest{} " + super.toString();
    }
}
