package com.teldebex.library_user.bean;

/**
 * The account profile of api/v1/user/info, cached as JSON under SP "user_info" (the snap-up tab reads is_pay_password from the same JSON).
 */
public class UserInfoResult {
    private int id;
    private String username;
    private String nickname;
    private String avatar_path;
    private int real_status;//1 passed, 2 failed, 3 under review, other: not verified
    private int is_pay_password;//1 when a pay password is set

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar_path() {
        return avatar_path;
    }

    public int getReal_status() {
        return real_status;
    }

    public int getIs_pay_password() {
        return is_pay_password;
    }
}
