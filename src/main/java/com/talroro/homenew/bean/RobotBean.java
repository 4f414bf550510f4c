package com.talroro.homenew.bean;

/**
 * One of the user's robots; type 1 is an AI robot, any other a CI robot.
 */
public class RobotBean {

    private int id;
    private int type;
    private String nickname;
    private String avatar_path;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar_path() {
        return avatar_path;
    }
}
