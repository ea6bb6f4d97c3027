/*
 * Pairs a login token with a user name in one object with public fields.
 */
package com.lorvotix.interprefy.data.network.interprefy.request;

public class LoginToken {
    public String loginToken;
    public String userName;

    public LoginToken(String loginToken, String userName) {
        this.loginToken = loginToken;
        this.userName = userName;
    }
}
