package com.dordavio.library_base.http;

import java.io.IOException;

/**
 * An answer of the server whose code is not a success; msg is the server's own message.
 */
public class ApiException extends IOException {
    /** The token is missing or no longer valid: the user has to log in again. */
    public static final int CODE_TOKEN_INVALID = 401;

    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
