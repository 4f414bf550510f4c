package com.talroro.homenew.bean;

/**
 * A member robot in detail; is_master 1 when the viewer heads the group (and may remove it).
 */
public class MemberInfo {

    private int id;
    private int is_master;
    private String avatar_path;
    private String nickname;
    private String start_time;
    private String inviter;
    private int invite_num;

    public int getId() {
        return id;
    }

    public int getIs_master() {
        return is_master;
    }

    public String getAvatar_path() {
        return avatar_path;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getInviter() {
        return inviter;
    }

    public int getInvite_num() {
        return invite_num;
    }
}
