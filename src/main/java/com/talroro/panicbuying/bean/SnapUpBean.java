package com.talroro.panicbuying.bean;

import java.io.Serializable;

/**
 * A snap-up round for its snap-up screen (rush/getRush). Status: 0 not started, 1 open, 2 bought already, 3 sold out, 4 ended; remaining_time in seconds to the start (0) or the end.
 */
public class SnapUpBean implements Serializable {
    private int status;
    private int robots_num;
    private int robots_num_everyone;
    private String ci_robot_rights;
    private String start_time;
    private long remaining_time;
    private String rush_fresh_seconds;

    public int getStatus() {
        return status;
    }

    public int getRobots_num() {
        return robots_num;
    }

    public int getRobots_num_everyone() {
        return robots_num_everyone;
    }

    public String getCi_robot_rights() {
        return ci_robot_rights;
    }

    public String getStart_time() {
        return start_time;
    }

    public long getRemaining_time() {
        return remaining_time;
    }

    public String getRush_fresh_seconds() {
        return rush_fresh_seconds;
    }
}
