/*
 * Immutable pair of login and password.
 */
package com.cyvimex.protocolapi.request.auth;

public class AuthRequest {
    private final String login;
    private final String password;

    public AuthRequest(String login, String password) {
        this.login = login;
        this.password = password;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public String toString() {
        // Masks the password so that logging a request never prints it; the login is shown as
        // given.
        return "AuthRequest{login=" + login + ", password=****}";
    }
}
