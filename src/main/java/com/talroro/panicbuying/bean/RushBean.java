package com.talroro.panicbuying.bean;

import java.io.Serializable;

/**
 * A snap-up round read by rush id (rush/getRush), with the time left as text and the number who joined.
 */
public class RushBean implements Serializable {
    private int status;
    private String start_time;
    private String remaining_time;
    private String ci_robot_introduction;
    private String ci_robot_rights;
    private int join_num;

    public int getStatus() {
        return status;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getRemaining_time() {
        return remaining_time;
    }

    public String getCi_robot_introduction() {
        return ci_robot_introduction;
    }

    public String getCi_robot_rights() {
        return ci_robot_rights;
    }

    public int getJoin_num() {
        return join_num;
    }
}
