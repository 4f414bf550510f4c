package com.talroro.panicbuying.bean;

import java.io.Serializable;

/**
 * The part of the cached user_info the pay screen reads: 1 when the user has a pay password.
 */
public class UserInfoResult implements Serializable {
    private int is_pay_password;

    public int getIs_pay_password() {
        return is_pay_password;
    }
}
