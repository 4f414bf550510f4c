package com.teldebex.library_user.bean;

/**
 * The answer of login, register and forget-password: the token and its type, sent back as "Authorization: <headers> <access_token>".
 */
public class LoginResult {
    private String access_token;
    private String headers;

    public String getAccess_token() {
        return access_token;
    }

    public String getHeaders() {
        return headers;
    }
}
