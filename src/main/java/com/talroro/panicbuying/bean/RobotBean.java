/*
 * Holds one of the user's robots as read-only fields: its ids, kind, availability, group id, name,
 * avatar and creation time, with its mining and energy values kept as text.
 */
package com.talroro.panicbuying.bean;

import java.io.Serializable;

/**
 * A robot of my robots (robot/getMyRobots). Type 1 AI, 2 CI; robot_status 1 free, 2 in a group.
 */
public class RobotBean implements Serializable {
    private int id;
    private int pid;
    private int type;
    private int robot_status;
    private int group_id;
    private String nickname;
    private String avatar_path;
    private String created_at;
    /**
     * mine_day and energy are strings, so sums or comparisons need parsing first, and an empty or
     * non-numeric value would fail that parse.
     */
    private String mine_day;
    private String energy;

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public int getType() {
        return type;
    }

    public int getRobot_status() {
        return robot_status;
    }

    public int getGroup_id() {
        return group_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar_path() {
        return avatar_path;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getMine_day() {
        return mine_day;
    }

    public String getEnergy() {
        return energy;
    }
}
