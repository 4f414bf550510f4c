package com.talroro.homenew.bean;

/**
 * A user found by user name, to transfer a robot to.
 */
public class SearchUserBean {

    private int id;
    private String avatar_path;
    private String nickname;
    private String username;

    public int getId() {
        return id;
    }

    public String getAvatar_path() {
        return avatar_path;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUsername() {
        return username;
    }
}
