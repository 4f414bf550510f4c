/*
 * Holds a member robot's id, avatar path and nickname as read-only fields, with getters and no
 * setters.
 */
package com.talroro.homenew.bean;

/**
 * A member robot of a group.
 */
public class MemberListInfo {

    private int id;
    private String avatar_path;
    private String nickname;

    public int getId() {
        return id;
    }

    public String getAvatar_path() {
        return avatar_path;
    }

    public String getNickname() {
        return nickname;
    }
}
